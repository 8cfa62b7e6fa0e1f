// Stand-in for kotlin-reflect's internal NoDefaultAndVarargsCheck (COMMON) and IsKPropertyCheck (DELEGATE), package-private
// in the served library, under the copies' name ParameterRuleChecks.
package calbetec;

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class ParameterRuleChecks {
    public static final CallCheck COMMON = new CallCheck() {
        @Override
        public String getDescription() {
            return "should not have varargs or parameters with default values";
        }

        @Override
        public boolean check(FunctionDescriptor functionDescriptor) {
            for (ValueParameterDescriptor parameter : functionDescriptor.getValueParameters()) {
                if (DescriptorUtilsKt.declaresOrInheritsDefaultValue(parameter) || parameter.getVarargElementType() != null) {
                    return false;
                }
            }
            return true;
        }
    };

    public static final CallCheck DELEGATE = new CallCheck() {
        @Override
        public String getDescription() {
            return "second parameter must be of type KProperty<*> or its supertype";
        }

        @Override
        public boolean check(FunctionDescriptor functionDescriptor) {
            ValueParameterDescriptor secondParameter = functionDescriptor.getValueParameters().get(1);
            KotlinType kPropertyType = ReflectionTypes.Companion.createKPropertyStarType(DescriptorUtilsKt.getModule(secondParameter));
            return kPropertyType != null && TypeUtilsKt.isSubtypeOf(kPropertyType, TypeUtilsKt.makeNotNullable(secondParameter.getType()));
        }
    };
}
