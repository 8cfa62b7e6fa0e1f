/*
 * Holds one shared instance plus a lazy value; PUBLICATION mode lets racing threads compute it but
 * keeps only one result.
 */
package calbetec;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SingletonHolder2 {

    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    public static final Object LAZY_VALUE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazyInitializers.MODULE);
}
