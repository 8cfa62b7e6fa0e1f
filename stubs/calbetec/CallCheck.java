// Stand-in for kotlin-reflect's internal modifier check (util.Check) under the copies' name CallCheck: a served Check, and
// the served checks taken in as such.
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public interface CallCheck extends Check {
    static CallCheck of(Check check) {
        return new CallCheck() {
            @Override
            public String getDescription() {
                return check.getDescription();
            }

            @Override
            public boolean check(FunctionDescriptor functionDescriptor) {
                return check.check(functionDescriptor);
            }

            @Override
            public String invoke(FunctionDescriptor functionDescriptor) {
                return check.invoke(functionDescriptor);
            }
        };
    }

    // Check.invoke: null when the check passes, else its description
    @Override
    default String invoke(FunctionDescriptor functionDescriptor) {
        return check(functionDescriptor) ? null : getDescription();
    }
}
