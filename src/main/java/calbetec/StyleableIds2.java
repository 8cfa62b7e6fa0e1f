/*
 * Defines five constant int arrays whose contents are set only here. materialAttrs and imageAttrs
 * both begin with the same value, 16843173.
 */
package calbetec;

public abstract class StyleableIds2 {
    public static final int[] materialAttrs = {16843173, 16843551, 16844359, 2130968632, 2130969275};
    public static final int[] buttonAttrs = {2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969142, 2130969152,
            2130969153, 2130969154, 2130970040};
    public static final int[] viewAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] imageAttrs = {16843173, 16844052};
}
