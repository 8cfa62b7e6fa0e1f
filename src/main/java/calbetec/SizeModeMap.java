/*
 * Maps each SizeMode constant's ordinal to a fixed number, from FIXED as 1 through
 * MATCH_CONSTRAINT as 4. Each store sits in its own try, so a constant that is not found leaves
 * its slot at 0 and class loading still continues.
 */
package calbetec;

public abstract class SizeModeMap {
    public static final int[] $SwitchMap$calbetec$SizeMode = new int[SizeMode.values().length];

    static {
        try {
            $SwitchMap$calbetec$SizeMode[SizeMode.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SizeMode[SizeMode.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SizeMode[SizeMode.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SizeMode[SizeMode.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
