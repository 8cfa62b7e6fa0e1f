/*
 * Describes one selectable language. The four descriptive fields are fixed at construction, and
 * only the selected flag changes afterwards.
 */
package calbetec;

/**
 * One row of LanguageAct's list: the language's name, its code (the locale the app switches to), its flag, its
 * name written in that language, and whether it is the chosen one.
 */
public final class LanguageItem {
    public final String languageName;
    public final String languageCode;
    public final int flagResId;
    public final String nativeName;
    /**
     * Starts false; the list marks the chosen row by setting it.
     */
    public boolean selected;

    public LanguageItem(String languageName, String languageCode, int flagResId, String nativeName) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.flagResId = flagResId;
        this.nativeName = nativeName;
    }

    @Override
    public String toString() {
        // Shows name and code, plus a marker when chosen, for example LanguageItem(English, en,
        // selected).
        return "LanguageItem(" + languageName + ", " + languageCode + (selected ? ", selected)" : ")");
    }
}
