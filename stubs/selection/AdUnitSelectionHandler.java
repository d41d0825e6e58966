// Stand-in for the mediation test suite's selection handler (merged library code, not served):
// remembers what the selection belongs to (a list fragment or a section config).
package selection;

public class AdUnitSelectionHandler {
    public final Object target;

    public AdUnitSelectionHandler(Object target) {
        this.target = target;
    }
}
