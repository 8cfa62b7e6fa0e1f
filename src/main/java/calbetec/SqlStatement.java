/*
 * Prepared SQL statement: bind parameters by index, advance with step, read columns of the current
 * row, and reset for reuse. It is closeable.
 */
package calbetec;

public interface SqlStatement extends AutoCloseable {
    void bindString(int i, String str);

    void bindLong(int i, long j);

    void bindNull(int i);

    boolean step();

    String getString(int i);

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    void reset();
}
