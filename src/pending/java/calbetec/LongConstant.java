package calbetec;

public final class LongConstant extends ConstantLiteral {
    public LongConstant(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final TypeRef getType(MemberContainer module) {
        BuiltinTypeTable owner = module.getOwner();
        return owner.typeFor(PrimitiveKind.LONG);
    }

    /**
     * Renders the value as Kotlin-style source, so 5 prints as "5.toLong()".
     */
    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
