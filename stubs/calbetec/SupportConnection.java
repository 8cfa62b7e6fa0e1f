// Stand-in for Room's SupportSQLiteConnection (declared nowhere in the tree under this name): the connection over a SupportDatabase that MigrationCallback's copy reads.
package calbetec;

public class SupportConnection {
    public SupportDatabase database;

    public SupportConnection(SupportDatabase database) {
        this.database = database;
    }
}
