package calbetec;

import android.database.SQLException;

import io.reactivex.Observable;

/**
 * kind picks the behaviour. Built from a pool (kind 0), isReader names the connection role. Built
 * from a view model (kind 1), isReader picks which Observable is returned.
 */
public final class AcquireTimeoutFunction implements ooO0oOOO {
    public final boolean isReader;
    public final Object source;
    public final int kind;

    public AcquireTimeoutFunction(SqlConnectionPool pool, boolean z) {
        this.kind = 0;
        this.source = pool;
        this.isReader = z;
    }

    public AcquireTimeoutFunction(boolean z, ContactListViewModel contactListViewModel) {
        this.kind = 1;
        this.isReader = z;
        this.source = contactListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SqlConnectionPool pool = (SqlConnectionPool) this.source;
                pool.getClass();
                String str = this.isReader ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                // The message holds the role, then a dump of the writer pool, then a dump of the
                // reader pool.
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.readerPool.dump(sb);
                String sb2 = sb.toString();
                try {
                    StaticUtils.throwSqlError(5, sb2);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return vE.OooO00o;
                }
            default:
                Observable unmanagedConversationsSms;
                // Only the reader case queries the repository. Otherwise the result is an
                // Observable of the single value ConstantsHolder2.EMPTY.
                if (this.isReader) {
                    unmanagedConversationsSms = ((ContactListViewModel) this.source).conversationRepo.getUnmanagedConversationsSms();
                } else {
                    Observable just = Observable.just(ConstantsHolder2.EMPTY);
                    oooo0Ooo.OooOOO0(just, "just(...)");
                    unmanagedConversationsSms = just;
                }
                return unmanagedConversationsSms;
        }
    }
}
