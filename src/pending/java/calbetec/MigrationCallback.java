package calbetec;

/**
 * Database lifecycle hooks. onCreate and onDestructiveMigration default to a null check only.
 */
public abstract class MigrationCallback {
    public abstract void onOpen(SupportDatabase db);

    public void onCreate(SupportDatabase db) {
        Checks.checkNotNullParameter(db, "db");
    }

    public void onDestructiveMigration(SupportDatabase db) {
        Checks.checkNotNullParameter(db, "db");
    }

    /**
     * Connection overloads forward only for SupportConnection. Other connection types pass the
     * null check and are otherwise ignored.
     */
    public void onOpen(ResourceOpener connection) {
        Checks.checkNotNullParameter(connection, "connection");
        if (connection instanceof SupportConnection) {
            onOpen(((SupportConnection) connection).database);
        }
    }

    public void onCreate(ResourceOpener connection) {
        Checks.checkNotNullParameter(connection, "connection");
        if (connection instanceof SupportConnection) {
            onCreate(((SupportConnection) connection).database);
        }
    }

    public void onDestructiveMigration(ResourceOpener connection) {
        Checks.checkNotNullParameter(connection, "connection");
        if (connection instanceof SupportConnection) {
            onDestructiveMigration(((SupportConnection) connection).database);
        }
    }
}
