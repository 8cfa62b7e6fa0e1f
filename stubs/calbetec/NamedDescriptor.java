// Stand-in for kotlin-reflect's internal Named (getName) under the copies' name NamedDescriptor.
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.Name;


public interface NamedDescriptor {
    Name getName();
}
