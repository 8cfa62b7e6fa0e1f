/*
 * Turns a backup progress state into user-facing text by checking its subtype and loading the
 * matching string resource from the given context.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContextWrapper;

import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms;
import com.dalrira.textmessages.smsapp.R;

public abstract class BackupProgressTextKt {
    public static final String progressText(final BackupRepositorySms.Progress progress, ContextWrapper context) {
        // Both arguments must be non-null, and the receiver label appears in the exception if
        // progress is null.
        Intrinsics.checkNotNullParameter(progress, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (progress instanceof BackupRepositorySms.Progress.ParsingSms) {
            return context.getString(R.string.backup_progress_parsing);
        } else if (progress instanceof BackupRepositorySms.Progress.RunningSms) {
            BackupRepositorySms.Progress.RunningSms runningSms = (BackupRepositorySms.Progress.RunningSms) progress;
            // Count and max fill the format arguments in that order, so count 12 with max 40
            // supplies 12 and then 40 to the running template.
            return context.getString(R.string.backup_progress_running, runningSms.getCount(), runningSms.getMax());
        } else if (progress instanceof BackupRepositorySms.Progress.SavingSms) {
            return context.getString(R.string.backup_progress_saving);
        } else if (progress instanceof BackupRepositorySms.Progress.SyncingSms) {
            return context.getString(R.string.backup_progress_syncing);
        } else {
            if (progress instanceof BackupRepositorySms.Progress.FinishedSms) {
                return context.getString(R.string.backup_progress_finished);
            }
            // Any other Progress subtype yields null, so callers must handle a missing text.
            return null;
        }
    }
}
