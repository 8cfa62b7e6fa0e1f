// Stand-in for the owner that the merged lambda LazyNestedInfo computes from (ClassOwner in the copies): the reflected Java class
// (kotlin-reflect's ReflectJavaClass) whose enum fields and nested classes it lists, and, read as a ClassPair, two values.
package calbetec;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClassOwner implements ClassPair {
    public final Container container;
    public final Object first;
    public final Object second;

    public ClassOwner(Class klass, Object first, Object second) {
        this.container = new Container(klass);
        this.first = first;
        this.second = second;
    }

    @Override
    public Object getFirst() {
        return first;
    }

    @Override
    public Object getSecond() {
        return second;
    }

    // ReflectJavaClass: the class and its declared fields, synthetic ones left out
    public static final class Container {
        public final Class klass;

        public Container(Class klass) {
            this.klass = klass;
        }

        public List getFields() {
            ArrayList fields = new ArrayList();
            for (Field field : klass.getDeclaredFields()) {
                if (!field.isSynthetic()) {
                    fields.add(new FieldWrapper(field));
                }
            }
            return fields;
        }
    }
}
