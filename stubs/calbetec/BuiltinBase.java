// Stand-in for kotlin-reflect's internal SpecialGenericSignatures base (its special names) that ConstantsBase and BuiltinFunctionUtils extend.
package calbetec;

import java.util.Set;


public abstract class BuiltinBase {
    public static Set SPECIAL_NAMES;
}
