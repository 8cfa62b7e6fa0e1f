/*
 * Base for reflective field reads: the field's generic type becomes the return type, and when z is
 * true the declaring class is added as the only parameter type, so the receiver is expected as the
 * first argument.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/** @noinspection ALL*/
public abstract class AbstractFieldAccessor extends AbstractInvocable {
    public AbstractFieldAccessor(Field field, boolean z) {
        super(field, genericTypeOf(field), z ? field.getDeclaringClass() : null, new Type[0]);
    }

    private static Type genericTypeOf(Field field) {
        Type genericType = field.getGenericType();
        Intrinsics.checkNotNullExpressionValue(genericType, "field.genericType");
        return genericType;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        validateArgs(args);
        // With a receiver class set, the field is read from args[0]; otherwise it is read with a
        // null receiver, which Field.get accepts only for static fields.
        return ((Field) this.member).get(this.declaringClass != null ? ArraysKt.first(args) : null);
    }
}
