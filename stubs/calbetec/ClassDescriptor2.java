// Stand-in for kotlin-reflect's internal constant-value base (ConstantValue) under the copies' name ClassDescriptor2.
package calbetec;

public abstract class ClassDescriptor2 {
    /**
     * Drops the value, which kotlin-reflect's ConstantValue keeps and exposes.
     */
    public ClassDescriptor2(Object value) {
    }

    public abstract DescriptorBase getType(MemberContainer module);
}
