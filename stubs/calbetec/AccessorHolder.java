// Stand-in for kotlin-reflect's internal VariableDescriptorWithAccessors (its type) that PropertyDescriptor extends, with the
// overridden properties that PropertyDescriptor has as a CallableMemberDescriptor.
package calbetec;

import java.util.Collection;

public interface AccessorHolder {
    DescriptorBase getType();

    Collection getOverriddenDescriptors();
}
