// Stand-in for kotlin-reflect's internal CallableDescriptor (a declaration with type parameters, value parameters and
// the descriptors it overrides) under the copies' name DescriptorBase2.
package calbetec;

import java.util.Collection;
import java.util.List;

public interface DescriptorBase2 extends ContainingDeclaration {
    List getTypeParameters();

    List getValueParameters();

    Collection<? extends DescriptorBase2> getOverriddenDescriptors();
}
