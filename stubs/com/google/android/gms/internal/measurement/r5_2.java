// Stand-in for Google Play services measurement internals (not served): lite protobuf message builder.
package com.google.android.gms.internal.measurement;

public class r5_2 {
    /** The message being built; the static setters of each message class write into it. */
    public final s5_2 B;

    public r5_2(s5_2 instance) {
        this.B = instance;
    }

    /** Prepares B for a change. This stand-in edits B in place, so there is nothing to copy. */
    public final void g() {
    }

    /** Returns the built message. */
    public final s5_2 e() {
        return B;
    }
}
