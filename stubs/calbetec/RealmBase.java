/* Stands for Realm's native core, which has no desktop build: what a typed and a dynamic Realm share (Realm's BaseRealm). */
package calbetec;

public interface RealmBase {
}
