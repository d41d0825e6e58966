// Stand-in for AndroidX's LocaleListCompat (merged library code, not served): impl is the
// platform holder.
package locales;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final Object impl;

    public LocaleListWrapper(Object impl) {
        this.impl = impl;
    }

    public static LocaleListWrapper fromLanguageTags(String tags) {
        // Needs API 24; LocaleListCompat also works below it.
        return new LocaleListWrapper(new PlatformLocales(LocaleList.forLanguageTags(tags)));
    }
}
