// Stand-in for the mediation test suite's home section item (merged library code, not served):
// holds the configuration the section shows.
package items;

public class SectionItem {
    public final Object config;

    public SectionItem(Object config) {
        this.config = config;
    }
}
