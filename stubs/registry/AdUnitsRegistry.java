// Stand-in for the mediation test suite's shared state (merged library code, not served): the
// registered ad unit lists and whether the disclaimer dialog was accepted.
package registry;

import app.belnobex.AdUnitsCallbacks;

import java.util.HashSet;
import java.util.Set;

public final class AdUnitsRegistry {
    public static final Set<AdUnitsCallbacks> listeners = new HashSet<>();
    public static Boolean dialogAccepted;

    private AdUnitsRegistry() {
    }
}
