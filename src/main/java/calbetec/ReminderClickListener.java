/*
 * Turns a view click into a reminder callback. Each instance keeps an adapter, a reminder and a
 * mode. On invoke it passes the reminder to the adapter's onItemClick for mode 0, or to
 * onDeleteClick for any other mode, then returns Unit.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import com.syledor.callerid.db.entity.ReminderEntity;

public final class ReminderClickListener implements Function1 {
    public final int mode;
    public final ReminderListAdapter listener;
    public final ReminderEntity reminder;

    public ReminderClickListener(ReminderListAdapter reminderListAdapter, ReminderEntity reminderEntity, int i) {
        this.mode = i;
        this.listener = reminderListAdapter;
        this.reminder = reminderEntity;
    }

    @Override
    public final Object invoke(Object it) {
        // The clicked view is only checked for null; the reminder comes from the constructor.
        View view = (View) it;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.listener.onItemClick.invoke(this.reminder);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.listener.onDeleteClick.invoke(this.reminder);
                return Unit.INSTANCE;
        }
    }
}
