// Stand-in for kotlin-reflect's internal ReturnsCheck.ReturnsInt under the copies' name IntReturnCheck: the operator returns Int.
package calbetec;

import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public final class IntReturnCheck {
    public static final CallCheck INSTANCE = CallCheck.of(ReturnsCheck.ReturnsInt.INSTANCE);
}
