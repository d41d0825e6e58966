// Stand-in for the mediation test suite's ad load state (merged library code, not served): set
// cancelled to stop a load in progress.
package adtest;

public class LoadState {
    public Boolean cancelled = Boolean.FALSE;
}
