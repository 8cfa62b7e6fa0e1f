/*
 * Maps ProtoSyntax ordinals to switch case numbers, where PROTO3 gets 1 and every other constant
 * stays 0.
 */
package calbetec;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        try {
            // The catch keeps class initialization from failing if PROTO3 is absent at runtime.
            $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
