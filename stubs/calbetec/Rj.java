/* Stands for Realm's native core, which has no desktop build: a RealmAny value (Realm's RealmAny), under its R8 name. */
package calbetec;

public class Rj extends RealmAnyValue {
    public Rj(RealmAnyConverter operator) {
        super(operator);
    }
}
