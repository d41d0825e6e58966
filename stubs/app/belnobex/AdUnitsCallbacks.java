// Stand-in for the mediation test suite's list callback (merged library code, not served): a
// registered list can be asked to refresh its items.
package app.belnobex;

public interface AdUnitsCallbacks {
    void refreshItems();
}
