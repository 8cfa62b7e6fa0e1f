/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the stored fields of model classes by reflection: the non-static, non-transient fields
 * declared below RealmObject, found by name, and field paths such as "recipients.address".
 */
final class RealmFields {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private RealmFields() {
    }

    /** All fields of the class and its superclasses up to RealmObject, by name (subclass first). */
    static Map<String, Field> all(Class<?> type) {
        Map<String, Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    if (!fields.containsKey(f.getName())) {
                        f.setAccessible(true);
                        fields.put(f.getName(), f);
                    }
                }
            }
            fields = Collections.unmodifiableMap(fields);
            FIELDS.put(type, fields);
        }
        return fields;
    }

    /** The stored fields: all fields but those marked @Ignore. */
    static List<Field> stored(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field f : all(type).values()) {
            if (!f.isAnnotationPresent(Ignore.class)) {
                list.add(f);
            }
        }
        return list;
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : all(type).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Field field(Class<?> type, String name) {
        Field f = all(type).get(name);
        if (f == null || f.isAnnotationPresent(Ignore.class)) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' for class " + type.getSimpleName());
        }
        return f;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The values a field path reaches from the object. A list on the way is followed through each of
     * its elements; a null link gives a null value. With flattenLast, a list at the end of the path
     * gives its elements, otherwise the list itself.
     */
    static List<Object> values(Object object, String path, boolean flattenLast) {
        String[] names = path.split("\\.");
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (int i = 0; i < names.length; i++) {
            boolean last = i == names.length - 1;
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object v = get(o, field(o.getClass(), names[i]));
                if (v instanceof Collection && (!last || flattenLast)) {
                    next.addAll((Collection<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    /** The first value a field path reaches (used for sorting and distinct), or null. */
    static Object first(Object object, String path) {
        List<Object> values = values(object, path, false);
        return values.isEmpty() ? null : values.get(0);
    }

    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " needs a constructor without arguments", e);
        }
    }
}
