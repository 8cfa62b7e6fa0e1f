/* Stands for Realm's native core, which has no desktop build: a listener of one object's changes without their details (Realm's RealmChangeListener). */
package calbetec;

public interface Target {
    void accept(Object object);
}
