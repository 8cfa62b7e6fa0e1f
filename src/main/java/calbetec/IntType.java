/*
 * Built-in type whose Kotlin type is resolved as primitive INT from the owner that the given
 * module returns.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntType extends BuiltInType {
    public IntType(int i) {
        super(i);
    }

    @Override
    public final DescriptorBase getType(MemberContainer module) {
        Intrinsics.checkNotNullParameter(module, "module");
        MemberOwner builtIns = module.getOwner();
        // getClass acts as a null check, throwing NullPointerException if getOwner returned null.
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.INT);
    }
}
