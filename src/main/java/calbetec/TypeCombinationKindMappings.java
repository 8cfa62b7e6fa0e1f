/*
 * Maps each TypeCombinationKind ordinal to a switch case number, 1 for COMMON_SUPER_TYPE and 2 for
 * INTERSECTION_TYPE. NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
 */
package calbetec;

public abstract class TypeCombinationKindMappings {
    public static final int[] $SwitchMap$calbetec$TypeCombinationKind;

    static {
        int[] iArr = new int[TypeCombinationKind.values().length];
        try {
            iArr[TypeCombinationKind.COMMON_SUPER_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypeCombinationKind.INTERSECTION_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calbetec$TypeCombinationKind = iArr;
    }
}
