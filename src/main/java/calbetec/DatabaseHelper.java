/*
 * Closeable contract that names a database, hands out a writable SupportDatabase and toggles
 * write-ahead logging.
 */
package calbetec;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
