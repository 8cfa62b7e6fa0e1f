/*
 * Maps WireFormat.JavaType ordinals to case numbers for a switch: MESSAGE gives 1, ENUM gives 2,
 * and every other type stays 0.
 */
package calbetec;

import com.google.protobuf.WireFormat;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$calbetec$KJ = new int[WireFormat.JavaType.values().length];

    static {
        // Catching NoSuchFieldError keeps the table usable if a constant is missing at runtime.
        // That slot then stays 0.
        try {
            $SwitchMap$calbetec$KJ[WireFormat.JavaType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$calbetec$KJ[WireFormat.JavaType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
