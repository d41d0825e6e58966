// Stand-in for the mediation test suite's confirm callback (merged library code, not served); the
// host screen implements it to be wired into the ad units list.
package adapters;

public interface AdUnitsConfirmListener {
}
