/*
 * Constant literal holding a boxed long; its type is looked up as the owner's LONG primitive type,
 * and its text is the number followed by .toLong(), so 5 prints as 5.toLong().
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongConstant extends ConstantLiteral {
    public LongConstant(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final TypeRef getType(MemberContainer module) {
        MemberOwner owner = module.getOwner();
        return owner.typeFor(PrimitiveType.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
