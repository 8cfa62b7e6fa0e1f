package calbetec;

/**
 * Calls the given function with the database each time it is opened. A null database is rejected
 * first.
 */
public final class RoomOpenCallback extends MigrationCallback {
    public final SmsDispatchFunction callback;

    public RoomOpenCallback(SmsDispatchFunction callback) {
        this.callback = callback;
    }

    @Override // calbetec.MigrationCallback
    public final void onOpen(SupportDatabase db) {
        NullChecks.checkParameter(db, "db");
        this.callback.invoke(db);
    }
}
