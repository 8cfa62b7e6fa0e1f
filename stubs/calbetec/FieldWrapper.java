// Stand-in for kotlin-reflect's internal runtime structure ReflectJavaField under the copies' name FieldWrapper: a field and its name.
package calbetec;

import java.lang.reflect.Field;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class FieldWrapper {
    public final Field field;

    public FieldWrapper(Field field) {
        this.field = field;
    }

    public Name getName() {
        return Name.identifier(field.getName());
    }
}
