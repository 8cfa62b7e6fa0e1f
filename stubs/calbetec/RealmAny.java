/* Stands for Realm's native core, which has no desktop build: a RealmAny value (Realm's RealmAny), as the primitive operators read another one. */
package calbetec;

public interface RealmAny {
    /** The value as the class; a value of another class throws ClassCastException. */
    Object asType(Class clazz);
}
