// Stand-in for kotlin-reflect's internal runtime Java type of one kind (PrimitiveType2 in the copies): the reflected type it wraps.
package calbetec;

import java.lang.reflect.Type;
import java.util.Collection;


public final class PrimitiveType2 extends TypeKey {
    public final Class type;

    public PrimitiveType2(Class type) {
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
