// Stand-in for the two class predicates that the merged lambda LazyNestedInfo filters a class's declared classes with
// (as kotlin-reflect's ReflectJavaClass lists its inner classes): ALL marks an anonymous class, which it leaves out,
// NESTED a class whose simple name is a valid identifier.
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassFilter {
    public static final Function1 ALL = cls -> ((Class) cls).getSimpleName().isEmpty();
    public static final Function1 NESTED = cls -> Name.isValidIdentifier(((Class) cls).getSimpleName());
}
