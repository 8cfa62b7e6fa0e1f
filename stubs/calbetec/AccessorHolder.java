// Stand-in for kotlin-reflect's internal VariableDescriptorWithAccessors (its type) that PropertyDescriptor extends.
package calbetec;

public interface AccessorHolder {
    DescriptorBase getType();
}
