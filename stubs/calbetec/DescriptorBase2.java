// Stand-in for kotlin-reflect's internal CallableDescriptor (its type parameters) under the copies' name DescriptorBase2.
package calbetec;

import java.util.List;

public interface DescriptorBase2 {
    List getTypeParameters();
}
