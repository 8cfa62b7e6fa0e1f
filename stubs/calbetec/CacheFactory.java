// Stand-in for the functions that fill kotlin-reflect's class caches (KClassImpl and KPackageImpl makers).
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KPackageImpl;


public final class CacheFactory {
    public static final Function1 KOTLIN_CLASS = jClass -> new KClassImpl((Class) jClass);
    public static final Function1 JAVA_CLASS = jClass -> new KPackageImpl((Class) jClass);
}
