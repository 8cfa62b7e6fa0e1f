// Stand-in for kotlin-reflect's internal ReturnsCheck.ReturnsUnit under the copies' name UnitReturnCheck: the operator returns Unit.
package calbetec;

import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public final class UnitReturnCheck {
    public static final CallCheck INSTANCE = CallCheck.of(ReturnsCheck.ReturnsUnit.INSTANCE);
}
