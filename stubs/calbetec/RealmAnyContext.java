/* Stands for Realm's native core, which has no desktop build: the kind of a RealmAny value (Realm's RealmAny.Type), as the primitive operators name it. */
package calbetec;

public interface RealmAnyContext {
}
