/*
 * Holds EMIT_FUNCTION as DEFAULT_SETTINGS after checking, at class load, that it can be cast to a
 * three-argument function.
 */
package calbetec;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class SerializerDefaults {
    public static final EmitFunction DEFAULT_SETTINGS;

    static {
        EmitFunction defaultSettings = EmitFunction.EMIT_FUNCTION;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(defaultSettings, 3);
        DEFAULT_SETTINGS = defaultSettings;
    }
}
