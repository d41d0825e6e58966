/*
 * Static bridges between Android Configuration locale lists and the app's LocaleListWrapper,
 * converting in both directions through language-tag strings.
 */
package app.compat2;

import android.content.res.Configuration;
import android.os.LocaleList;

import locales.LocaleListWrapper;
import locales.PlatformLocales;

public abstract class LocaleCompat {
   public static void syncLocales(Configuration current, Configuration updated, Configuration target) {
      LocaleList currentLocales = current.getLocales();
      LocaleList updatedLocales = updated.getLocales();
      // Target is updated only when the lists differ; both the list and the single locale field
      // are copied so they stay consistent.
      if (!currentLocales.equals(updatedLocales)) {
         target.setLocales(updatedLocales);
         target.locale = updated.locale;
      }

   }

   public static LocaleListWrapper getLocaleList(Configuration config) {
      return LocaleListWrapper.fromLanguageTags(config.getLocales().toLanguageTags());
   }

   public static void setDefaultLocales(LocaleListWrapper locales) {
      // The wrapper's impl must be a PlatformLocales, or the cast throws a ClassCastException.
      LocaleList.setDefault(LocaleList.forLanguageTags(((PlatformLocales)locales.impl).localeList.toLanguageTags()));
   }

   public static void setLocales(Configuration config, LocaleListWrapper locales) {
      config.setLocales(LocaleList.forLanguageTags(((PlatformLocales)locales.impl).localeList.toLanguageTags()));
   }
}
