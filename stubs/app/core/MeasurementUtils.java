// Stand-in for Google Play services measurement internals (not served): small helpers.
package app.core;

import java.util.ArrayList;
import java.util.BitSet;

public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    /** The bits as 64-bit words, lowest first (trailing zero words dropped). */
    public static ArrayList bitSetToList(BitSet bits) {
        ArrayList words = new ArrayList();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
