// Stand-in for kotlin-reflect's internal ReturnsCheck.ReturnsBoolean under the copies' name BooleanReturnCheck: the operator returns Boolean.
package calbetec;

import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public final class BooleanReturnCheck {
    public static final CallCheck INSTANCE = CallCheck.of(ReturnsCheck.ReturnsBoolean.INSTANCE);
}
