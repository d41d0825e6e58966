// Stand-in for AndroidX's platform locale list holder (merged library code, not served).
package locales;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList localeList;

    public PlatformLocales(LocaleList localeList) {
        this.localeList = localeList;
    }
}
