/*
 * Maps each ChangeType ordinal to a switch label: NONE gets 1 and every other constant stays 0.
 * The catch keeps the table usable if NONE is absent at runtime.
 */
package calbetec;

public abstract class ChangeTypeSwitchMap {
    public static final int[] $SwitchMap$calbetec$ChangeType;

    static {
        int[] iArr = new int[ChangeType.values().length];
        try {
            iArr[ChangeType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$calbetec$ChangeType = iArr;
    }
}
