package calbetec;

public abstract class Se {
    /**
     * Holds the fully qualified name kotlin.internal.PlatformDependent as an ooO00O0O.
     */
    public static final ooO00O0O OooO00o = new ooO00O0O("kotlin.internal.PlatformDependent");
}
