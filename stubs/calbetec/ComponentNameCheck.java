// Stand-in for the additional check that the copies' componentN operator group is made with (ComponentNameCheck in the
// copies): the served Checks' default, which adds nothing to report.
package calbetec;

import kotlin.jvm.functions.Function1;

public final class ComponentNameCheck implements Function1 {
    public static final ComponentNameCheck DEFAULT = new ComponentNameCheck();

    @Override
    public Object invoke(Object functionDescriptor) {
        return null;
    }
}
