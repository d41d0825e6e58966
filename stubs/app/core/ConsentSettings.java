// Stand-in for Google Play services measurement internals (not served): which consent types are granted.
package app.core;

import java.util.EnumSet;

public class ConsentSettings {
    public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}
