/*
 * Concrete AbstractFieldAccessor that adds no behaviour of its own; z decides whether args[0] is
 * the receiver.
 */
package calbetec;

import java.lang.reflect.Field;

/** @noinspection unchecked*/
public final class InstanceFieldAccessor extends AbstractFieldAccessor implements EmptyMarker5 {
    public InstanceFieldAccessor(Field field, boolean z) {
        super(field, z);
    }
}
