package calbetec;

import kotlin.jvm.functions.Function0;

public final class OpenConnectionTask implements Function0 {
    public final ConnectionDriver opener;
    public final String sql;
    public final int kind;

    public OpenConnectionTask(ConnectionDriver connectionOpener, String sql, int kind) {
        this.kind = kind;
        this.opener = connectionOpener;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ResourceOpener connection = this.opener.open(this.sql);
                    // Reader connections are opened read-only.
                    StaticUtils.execSql("PRAGMA query_only = 1", connection);
                    return connection;
                }
            default:
                // Used for every kind except 0; no statement is run on the new connection.
                return this.opener.open(this.sql);
        }
    }
}
