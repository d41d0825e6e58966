// Stand-in for Google Play services' obfuscated precondition helper (not served).
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    private g4_2() {
    }

    /** Not-null check: returns the reference, or throws when it is null. */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
