// Stand-in for kotlin-reflect's internal runtime Java type of one kind (ClassType in the copies): the reflected type it wraps.
package calbetec;

import java.lang.reflect.Type;
import java.util.Collection;


public final class ClassType extends TypeKey {
    public final Type type;

    public ClassType(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return this.type;
    }

    @Override
    public Collection getAnnotations() {
        throw new UnsupportedOperationException("stand-in");
    }
}
