package calbetec;

public final class IntType extends BuiltInType {
    public IntType(int i) {
        super(i);
    }

    /**
     * The stored value is not used. This always resolves INT from the module's built-ins.
     */
    @Override
    public final DescriptorBase getType(MemberContainer module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns builtIns = module.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveKotlinType(PrimitiveType.INT);
    }
}
