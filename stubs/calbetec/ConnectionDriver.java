// Stand-in for androidx.sqlite's SQLiteDriver as room's connection-pool copies call it (the served driver returns the
// served SQLiteConnection, not the copies' ResourceOpener): opens a connection to a database file.
package calbetec;

public interface ConnectionDriver {
    ResourceOpener open(String fileName);
}
