// Stand-in for kotlin-reflect's internal ValueParameterCountCheck (R8-merged forms) under the copies' name ParameterCountCheck:
// at least n value parameters, or, made with no count, exactly two (provideDelegate's).
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;
import kotlin.reflect.jvm.internal.impl.util.ValueParameterCountCheck;

public final class ParameterCountCheck implements CallCheck {
    private final Check check;

    public ParameterCountCheck(int n) {
        this.check = new ValueParameterCountCheck.AtLeast(n);
    }

    public ParameterCountCheck() {
        this.check = new ValueParameterCountCheck.Equals(2);
    }

    @Override
    public String getDescription() {
        return check.getDescription();
    }

    @Override
    public boolean check(FunctionDescriptor functionDescriptor) {
        return check.check(functionDescriptor);
    }
}
