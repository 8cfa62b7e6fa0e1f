package calbetec;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class Se {
    /**
     * Holds the fully qualified name kotlin.internal.PlatformDependent as an FqName.
     */
    public static final FqName OooO00o = new FqName("kotlin.internal.PlatformDependent");
}
