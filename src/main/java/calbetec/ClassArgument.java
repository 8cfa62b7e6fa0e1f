/*
 * Holds a name, stored by the base wrapper, and a Java Class value that the annotation converter
 * resolves into a class constant.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassArgument extends BaseWrapper implements Descriptor2 {

    public final Class type;

    public ClassArgument(Name name, Class type) {
        super(name);
        this.type = type;
    }
}
