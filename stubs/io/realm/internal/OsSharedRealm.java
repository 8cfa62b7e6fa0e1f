/* Stands for Realm's native core, which has no desktop build: an open Realm file (OsSharedRealm). */
package io.realm.internal;

public final class OsSharedRealm {
    /**
     * Holds only the path; Realm's OsSharedRealm holds the open native realm.
     */
    public final String path;

    public OsSharedRealm(String path) {
        this.path = path;
    }
}
