/* Stands for Realm's native core, which has no desktop build: a stored object's proxy (Realm's RealmObjectProxy), which tells its realm and row. */
package calbetec;

public interface RealmModel extends io.realm.RealmModel {
    ProxyState realmGet$proxyState();
}
