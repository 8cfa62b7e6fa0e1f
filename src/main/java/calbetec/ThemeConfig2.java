/*
 * Immutable record of seven strings, a FontSpec and an int count, all set once by the constructor.
 */
package calbetec;

public final class ThemeConfig2 {
    public final int count;
    public final String description;
    public final String label;
    public final String name;
    public final String summary;
    public final String tag;
    public final String title;
    public final FontSpec typeface;
    public final String url;

    /**
     * Arguments map in order: str to name, str2 to title, str3 to summary, str4 to description,
     * fontSpec to typeface, str5 to url, str6 to label, str7 to tag and i to count.
     */
    public ThemeConfig2(String str, String str2, String str3, String str4, FontSpec fontSpec, String str5, String str6, String str7, int i) {
        this.name = str;
        this.title = str2;
        this.summary = str3;
        this.description = str4;
        this.typeface = fontSpec;
        this.url = str5;
        this.label = str6;
        this.tag = str7;
        this.count = i;
    }
}
