// Stand-in for kotlin-reflect's internal SpecialGenericSignatures base (its special names) that ConstantsBase and BuiltinFunctionUtils extend.
package calbetec;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;


public abstract class BuiltinBase {
    // the short names of the built-in members whose value parameters Java erases
    public static final Set SPECIAL_NAMES = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES();
}
