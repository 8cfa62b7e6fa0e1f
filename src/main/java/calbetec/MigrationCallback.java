/*
 * Database lifecycle hooks with two entry points. The ResourceOpener overloads null-check the
 * connection and, only when it is a SupportConnection, pass its database to the SupportDatabase
 * overloads. Subclasses must implement onOpen, while onCreate and onDestructiveMigration default
 * to a null check.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public abstract class MigrationCallback {
    public abstract void onOpen(SupportDatabase db);

    public void onCreate(SupportDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public void onDestructiveMigration(SupportDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public void onOpen(ResourceOpener connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A connection of any other type is ignored silently, so no hook runs for it.
        if (connection instanceof SupportConnection) {
            onOpen(((SupportConnection) connection).database);
        }
    }

    public void onCreate(ResourceOpener connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (connection instanceof SupportConnection) {
            onCreate(((SupportConnection) connection).database);
        }
    }

    public void onDestructiveMigration(ResourceOpener connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (connection instanceof SupportConnection) {
            onDestructiveMigration(((SupportConnection) connection).database);
        }
    }
}
