/*
 * Reads a field from a receiver fixed at construction. Because z is false, the parameter list is
 * empty and callers pass no receiver.
 */
package calbetec;

import java.lang.reflect.Field;

/** @noinspection unchecked*/
public final class BoundFieldGetter extends AbstractFieldAccessor implements EmptyMarker5 {
    public final Object receiver;

    public BoundFieldGetter(Field field, Object obj) {
        super(checkField(field), false);
        this.receiver = obj;
    }

    private static Field checkField(Field field) {
        Intrinsics.checkNotNullParameter(field, "field");
        return field;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        ColorUtils.checkArguments(this, args);
        // The stored receiver may be null only for a static field; an instance field needs an
        // object of the declaring class.
        return ((Field) this.member).get(this.receiver);
    }
}
