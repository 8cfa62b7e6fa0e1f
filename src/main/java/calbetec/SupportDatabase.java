/*
 * Closeable SQLite database handle. It covers transaction control (plain and non-exclusive begin,
 * marking success, ending), statement compilation, SQL execution and raw queries. Queries can come
 * from a plain string or a TextSource, and the TextSource form has a variant that accepts a
 * CancellationSignal.
 */
package calbetec;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase
extends Closeable {
    public void beginTransaction();

    public void beginTransactionNonExclusive();

    public SupportSQLiteStatement compileStatement(String sql);

    public void endTransaction();

    public void execSQL(String sql);

    public void execSQLWithArgs(Object[] bindArgs);

    public boolean inTransaction();

    public boolean isOpen();

    public boolean isWriteAheadLoggingEnabled();

    public Cursor rawQuery(TextSource query);

    public Cursor rawQueryString(String query);

    public Cursor rawQueryWithSignal(TextSource query, CancellationSignal cancellationSignal);

    public void setTransactionSuccessful();

    public void yieldIfContendedSafely();
}
