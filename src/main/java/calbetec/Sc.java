/*
 * Holds lookup tables that turn enum constants into small case numbers for switch statements over
 * Modality, OverridingUtil.OverrideCompatibilityInfo.Result and oo00oOoo. Each table is an int
 * array indexed by ordinal and filled once in the static initializer.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public abstract class Sc {
    /**
     * Indexed by Modality ordinal: FINAL holds 1, SEALED 2, OPEN 3 and ABSTRACT 4. Any other
     * constant's slot stays 0, which a switch treats as no matching case.
     */
    public static final int[] $SwitchMap$calbetec$A7 = new int[Modality.values().length];
    public static final int[] $SwitchMap$calbetec$Tc;
    public static final int[] $SwitchMap$calbetec$oo00oOoo;

    static {
        try {
            // Each store sits in its own try, so a constant missing at runtime raises
            // NoSuchFieldError only for that entry. Its slot stays 0 while the rest still fill.
            $SwitchMap$calbetec$A7[Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$A7[Modality.SEALED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$A7[Modality.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$A7[Modality.ABSTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from OverridingUtil.OverrideCompatibilityInfo.Result.values() so every ordinal has a slot, even for constants not listed here.
        $SwitchMap$calbetec$Tc = new int[OverridingUtil.OverrideCompatibilityInfo.Result.values().length];
        try {
            $SwitchMap$calbetec$Tc[OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$Tc[OverridingUtil.OverrideCompatibilityInfo.Result.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$Tc[OverridingUtil.OverrideCompatibilityInfo.Result.INCOMPATIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table has four entries, adding UNKNOWN as 4 to the three that the Result table
        // maps.
        $SwitchMap$calbetec$oo00oOoo = new int[oo00oOoo.values().length];
        try {
            $SwitchMap$calbetec$oo00oOoo[oo00oOoo.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$oo00oOoo[oo00oOoo.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$oo00oOoo[oo00oOoo.INCOMPATIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$oo00oOoo[oo00oOoo.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
