// Stand-in for kotlin-reflect's internal runtime Java type of one kind (PrimitiveType2 in the copies): the reflected type it wraps.
package calbetec;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;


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
        // a reflected Java type carries no annotations of its own, as TypeValue (the wildcard kind)
        return EmptyList.INSTANCE;
    }
}
