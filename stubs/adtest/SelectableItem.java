// Stand-in for the mediation test suite's selectable list item (merged library code, not served).
package adtest;

public class SelectableItem {
    public boolean selected;
}
