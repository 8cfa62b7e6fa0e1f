// Stand-in for kotlin-reflect's internal JvmBuiltInsSignatures (hidden, visible and dropped JDK member signatures): the served sets.
package calbetec;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSignatures;


public final class FilterLists {
    public static final Set hiddenNames = JvmBuiltInsSignatures.INSTANCE.getHIDDEN_METHOD_SIGNATURES();
    public static final Set visibleNames = JvmBuiltInsSignatures.INSTANCE.getVISIBLE_METHOD_SIGNATURES();
    public static final Set dropNames = JvmBuiltInsSignatures.INSTANCE.getDROP_LIST_METHOD_SIGNATURES();
}
