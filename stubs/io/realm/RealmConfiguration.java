/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

import calbetec.RealmProxyMediator;
import calbetec.ResultsHolder;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsRealmConfig;

import java.io.File;

/**
 * The settings of a store. Each built configuration owns its own in-memory store, which all Realm
 * instances opened with it share; nothing is written to disk, so a schema version never needs a
 * migration.
 */
public final class RealmConfiguration {
    /** The default module of the model classes, and its mediator; no module is generated here, so both are null. */
    public static final Object OooOO0O = null;
    public static final RealmProxyMediator OooOO0o = null;

    /** The file's path (nothing is written to it). */
    public final String name;
    final long schemaVersion;
    final boolean allowWritesOnUiThread;
    final boolean deleteRealmIfMigrationNeeded;
    /**
     * Two configurations built alike hold separate data here; in Realm, configurations for one
     * file path open the same file and see the same objects.
     */
    final RealmStore store = new RealmStore();

    private RealmConfiguration(Builder builder) {
        this.name = "default.realm";
        this.schemaVersion = builder.schemaVersion;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    /** A configuration as Realm's own builder makes it (the durability, mediator, Rx factory and size limit are not used). */
    public RealmConfiguration(File file, long schemaVersion, OsRealmConfig.Durability durability, RealmProxyMediator mediator,
            ResultsHolder rxFactory, long maxSize, boolean deleteRealmIfMigrationNeeded, boolean allowWritesOnUiThread) {
        this.name = file.getPath();
        this.schemaVersion = schemaVersion;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = allowWritesOnUiThread;
    }

    /** The mediator that the annotation processor made for the module class of that name. */
    public static RealmProxyMediator OooO00o(String moduleClassName) {
        try {
            return (RealmProxyMediator) Class.forName(moduleClassName + "Mediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find " + moduleClassName + "Mediator");
        }
    }

    public static class Builder {
        private long schemaVersion;
        private boolean allowWritesOnUiThread;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            Realm.checkInitialized();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Without it, executeTransaction on the main thread throws. */
        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
