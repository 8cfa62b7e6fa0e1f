/*
 * Holds one public array of thirteen attribute ids; the field is final, but any caller can still
 * change its elements.
 */
package calbetec;

public abstract class AttrIds {
    // Styleable attribute ids
    public static final int[] ids = {
            16843071,
            16843072,
            2130968769,
            2130968770,
            2130968771,
            2130968773,
            2130968774,
            2130968775,
            2130968939,
            2130968940,
            2130968942,
            2130968943,
            2130968945
    };
}
