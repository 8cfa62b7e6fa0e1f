/*
 * Fills, once at class load, a table from HorizontalDirection ordinal to a switch number: RIGHT is
 * 1, LEFT is 2, and any other constant is 0.
 */
package calbetec;

public abstract class SwipeDirectionMap {

    public static final int[] $SwitchMap$calbetec$HorizontalDirection;

    static {
        int[] iArr = new int[HorizontalDirection.values().length];
        try {
            iArr[HorizontalDirection.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HorizontalDirection.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$calbetec$HorizontalDirection = iArr;
    }
}
