/*
 * Wraps a ResourceOpener connection together with a LockHolder obtained at construction. Statement
 * creation, close and toString pass straight to the wrapped connection, while convert and consume
 * go to the lock. dumpStatus writes a tab-indented status report from the public acquiredCoroutine
 * and acquiredThrowable fields, which nothing in this class assigns.
 */
package calbetec;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

public final class PooledConnection implements ResourceOpener, ResultConverter {
    public final ResourceOpener delegate;
    public final ResultConverter coroutineScope;

    public oO0o0oO acquiredCoroutine;
    public Throwable acquiredThrowable;

    public PooledConnection(ResourceOpener delegate) {
        LockHolder lock = oooo0Ooo.OooO0OO();
        oooo0Ooo.OooOOO(delegate, "delegate");
        this.delegate = delegate;
        // The LockHolder is stored as coroutineScope, so convert and consume reach the lock.
        this.coroutineScope = lock;
    }

    @Override
    public final Object convert(Continuation2 continuation2) {
        return this.coroutineScope.convert(continuation2);
    }

    @Override
    public final void consume(Object obj) {
        // The argument is ignored; null is always passed on.
        this.coroutineScope.consume(null);
    }

    /**
     * Reports Free when both fields are null. Otherwise it reports Acquired, then the coroutine
     * context if present, then the acquiring stack trace with each line indented by two tabs. For
     * example, a context with no throwable yields only the Acquired and Coroutine lines.
     */
    public final void dumpStatus(StringBuilder sb) {
        Throwable th = this.acquiredThrowable;
        if (this.acquiredCoroutine == null && th == null) {
            sb.append("\t\tStatus: Free connection");
            sb.append('\n');
            return;
        }

        sb.append("\t\tStatus: Acquired connection");
        sb.append('\n');
        oO0o0oO coroutineContext = this.acquiredCoroutine;
        if (coroutineContext != null) {
            sb.append("\t\tCoroutine: " + coroutineContext);
            sb.append('\n');
        }
        if (th != null) {
            sb.append("\t\tAcquired:");
            sb.append('\n');

            // The stack trace is rendered into a string so that it can be split into lines and
            // each line re-indented.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            printWriter.flush();
            String stringWriter2 = stringWriter.toString();
            oooo0Ooo.OooOOO0(stringWriter2, "toString(...)");

            Iterable lineSequence = (Iterable) Sequences.toIterable(new Sequence2(stringWriter2, 6));
            Iterator it = ((Iterable) CollectionJoiner.asLines(lineSequence)).iterator();
            while (it.hasNext()) {
                sb.append("\t\t" + ((String) it.next()));
                sb.append('\n');
            }
        }
    }

    @Override
    public final SqlStatement getResource(String str) {
        // The SQL text must be non-null before it is handed to the wrapped connection.
        oooo0Ooo.OooOOO(str, "sql");
        return this.delegate.getResource(str);
    }

    @Override
    public final void close() throws Exception {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
