/* Stands for Realm's native core, which has no desktop build: a stored object's proxy (Realm's RealmObjectProxy), under the set operator's name. */
package calbetec;

public interface ProxyStateHolder {
    ProxyState realmGet$proxyState();
}
