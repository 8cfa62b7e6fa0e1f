// Stand-in for kotlin-reflect's internal type parameter owner (ClassifierDescriptorWithTypeParameters).
package calbetec;

import java.util.List;

public interface TypeParameterOwner {
    List getTypeParameters();
}
