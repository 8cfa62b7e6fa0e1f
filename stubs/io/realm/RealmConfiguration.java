/*
 * Stand-in for Realm (io.realm), whose native core has no build for a desktop JVM. This stand-in is a
 * plain in-memory object store.
 */
package io.realm;

/**
 * The settings of a store. Each built configuration owns its own in-memory store, which all Realm
 * instances opened with it share; nothing is written to disk, so a schema version never needs a
 * migration.
 */
public final class RealmConfiguration {
    final long schemaVersion;
    final boolean allowWritesOnUiThread;
    final boolean deleteRealmIfMigrationNeeded;
    final RealmStore store = new RealmStore();

    private RealmConfiguration(Builder builder) {
        this.schemaVersion = builder.schemaVersion;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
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
