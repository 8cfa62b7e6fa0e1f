// Stand-in for the R8-merged lazy initializers that the kotlin-reflect copies name (LazyInitializers): MODULE is
// BuiltInsLoader's, which finds the BuiltInsLoader service; it hands on to the served kotlin-reflect's lookup.
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;

public final class LazyInitializers {
    public static final Function0<BuiltInsLoader> MODULE = () -> BuiltInsLoader.Companion.getInstance();
}
