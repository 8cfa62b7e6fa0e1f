// Stand-in for the functions that fill kotlin-reflect's class caches (KClassImpl and KPackageImpl makers).
package calbetec;

import kotlin.jvm.functions.Function1;


public final class CacheFactory {
    public static Function1 KOTLIN_CLASS;
    public static Function1 JAVA_CLASS;
}
