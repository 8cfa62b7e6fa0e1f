// Stand-in for kotlin-reflect's internal ValueParameterCountCheck objects under the copies' name ArityCheck: one value
// parameter (SINGLE), none (NONE).
package calbetec;

import kotlin.reflect.jvm.internal.impl.util.ValueParameterCountCheck;

public final class ArityCheck {
    public static final CallCheck SINGLE = CallCheck.of(ValueParameterCountCheck.SingleValueParameter.INSTANCE);
    public static final CallCheck NONE = CallCheck.of(ValueParameterCountCheck.NoValueParameters.INSTANCE);
}
