/*
 * Attribute id arrays. The two relative arrays hold the same ids as separate objects, and
 * innerPaddingAttrs repeats paddingAttrs without its first id.
 */
package calbetec;

public abstract class StyleableIds {
    public static final int[] paddingAttrs = {2130969203, 2130969837, 2130969988, 2130970087};
    public static final int[] relativePaddingAttrs = {2130969933, 2130969951};
    public static final int[] relativePaddingAttrsCopy = {2130969933, 2130969951};
    public static final int[] innerPaddingAttrs = {2130969837, 2130969988, 2130970087};
}
