/*
 * Immutable row data for the language picker; languageCode is what the adapter compares with the
 * stored selection and writes on tap.
 */
package app.language;

/**
 * One entry of the language picker: a flag drawable, the shown name and the language code that
 * is stored when the entry is picked.
 */
public final class LanguageItem {
    public final int flagRes;
    public final String name;
    public final String languageCode;

    public LanguageItem(int flagRes, String name, String languageCode) {
        this.flagRes = flagRes;
        this.name = name;
        this.languageCode = languageCode;
    }
}
