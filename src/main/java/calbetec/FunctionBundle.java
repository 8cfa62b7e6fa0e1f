/*
 * Combines the Kotlin function types of arity zero through eleven into one interface. An
 * implementer must supply every invoke overload, from no arguments to eleven, and can then be
 * passed wherever any of these types is expected.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;

public interface FunctionBundle extends Function0, Function1, Function2, Function3, Function4, Function5,
        Function6, Function7, Function8, Function9, Function10, Function11 {
}
