/*
 * Room database callback that passes the database to the stored SmsDispatchFunction each time Room
 * opens it.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomOpenCallback extends RoomDatabase.Callback {
    public final SmsDispatchFunction callback;

    public RoomOpenCallback(SmsDispatchFunction callback) {
        this.callback = callback;
    }

    @Override // calbetec.MigrationCallback
    public final void onOpen(SupportSQLiteDatabase db) {
        // Rejects a null database before it reaches the function.
        Intrinsics.checkNotNullParameter(db, "db");
        this.callback.invoke(db);
    }
}
