/*
 * Builds a table from each StructureMode ordinal to a fixed number: LIST 1, MAP 2, POLY_OBJ 3, OBJ
 * 4, with any other constant left at 0.
 */
package calbetec;

public abstract class StructureModeSwitchMap {
    public static final int[] $SwitchMap$calbetec$UJ;

    static {
        int[] ordinals = new int[StructureMode.values().length];
        $SwitchMap$calbetec$UJ = ordinals;
        // NoSuchFieldError arises when a constant is absent from StructureMode at run time;
        // catching it leaves that slot at 0 and lets the other entries still fill.
        try {
            ordinals[StructureMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$calbetec$UJ[StructureMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            $SwitchMap$calbetec$UJ[StructureMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            $SwitchMap$calbetec$UJ[StructureMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError ignored4) {
        }
    }
}
