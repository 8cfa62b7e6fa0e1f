/*
 * Adapts a Kotlin reflection Name into an annotation argument whose getName returns that stored
 * name. Subclasses supply the rest.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class BaseWrapper implements JavaAnnotationArgument {

    public final Name delegate;

    public BaseWrapper(Name name) {
        this.delegate = name;
    }

    @Override
    public Name getName() {
        return this.delegate;
    }
}
