/*
 * Wraps a SqlStatement so each call is checked against two rules before it is delegated: the
 * owning Coroutine must not be recycled, and the caller must be on the thread that built this
 * wrapper. A violation goes through SqliteErrors.throwSQLiteException with code 21 and a message
 * naming the rule. The recycled check runs first, so a recycled statement reports that error even
 * when called from another thread. Calls that pass both checks forward their arguments and results
 * unchanged. The wrapper keeps no state of its own beyond the captured thread id.
 */
package calbetec;

public final class ThreadCheckedStatement implements SqlStatement {
    public final Coroutine owner;
    public final SqlStatement delegate;
    public final long threadId;

    public ThreadCheckedStatement(Coroutine owner, SqlStatement delegate) {
        Checks.checkNotNullParameter(delegate, "delegate");
        this.owner = owner;
        this.delegate = delegate;
        // Captures the constructing thread, and every later call must come from this same thread.
        this.threadId = TypeUtils2.currentThreadId();
    }

    @Override // calbetec.SqlStatement
    public final void bindString(int index, String value) {
        // Checked on every call rather than once, because recycled can change after construction.
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            // throw null tells the compiler this branch ends; if the helper ever returned, it
            // would raise NullPointerException instead.
            throw null;
        }
        // Comparing ids rejects use from any other thread, even for a bind that would otherwise
        // succeed.
        if (this.threadId == TypeUtils2.currentThreadId()) {
            this.delegate.bindString(index, value);
        } else {
            SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override // calbetec.SqlStatement
    public final void bindLong(int index, long value) {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            this.delegate.bindLong(index, value);
        } else {
            SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override // calbetec.SqlStatement
    public final void bindNull(int index) {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            this.delegate.bindNull(index);
        } else {
            SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override // calbetec.SqlStatement
    public final String getString(int index) {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            // The delegate's string is returned as-is, including null if the delegate returns
            // null.
            return this.delegate.getString(index);
        }
        SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override // calbetec.SqlStatement
    public final boolean step() {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            return this.delegate.step();
        }
        SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override // calbetec.SqlStatement
    public final void close() {
        // The body is wrapped so any throwable, including checked ones from the delegate, is
        // rethrown unchanged without a throws clause.
        try {
            if (this.owner.recycled.get()) {
                SqliteErrors.throwSQLiteException(21, "Statement is recycled");
                throw null;
            }
            if (this.threadId == TypeUtils2.currentThreadId()) {
                this.delegate.close();
            } else {
                SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
                throw null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    @Override // calbetec.SqlStatement
    public final int getColumnCount() {
        // Even metadata reads such as the column count are refused once the owner is recycled.
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            return this.delegate.getColumnCount();
        }
        SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override // calbetec.SqlStatement
    public final String getColumnName(int index) {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            return this.delegate.getColumnName(index);
        }
        SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override // calbetec.SqlStatement
    public final long getLong(int index) {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            return this.delegate.getLong(index);
        }
        SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override // calbetec.SqlStatement
    public final boolean isNull(int index) {
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            return this.delegate.isNull(index);
        }
        SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override // calbetec.SqlStatement
    public final void reset() {
        // Resetting is guarded too, so a recycled statement cannot be reused by resetting it.
        if (this.owner.recycled.get()) {
            SqliteErrors.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == TypeUtils2.currentThreadId()) {
            this.delegate.reset();
        } else {
            SqliteErrors.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is, whatever its
        // type.
        throw (T) thrown;
    }
}
