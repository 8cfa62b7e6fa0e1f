/*
 * Handler callback that either offers the premium bottom sheet once or forwards contact messages
 * to MainAct. Kinds 0 and 6 share MainAct.Companion's one-time flag, so whichever screen handles a
 * message first clears it and later messages on either screen show nothing. Both return false, so
 * the Handler's own handleMessage still runs. Any other kind delegates to
 * MainAct.handleContactMessage, whose return value becomes the callback's result.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

public final class MessageDispatcher implements Handler.Callback {
    // Selects which wrapped handler receives the message.
    public final int kind;
    /**
     * A ChatAct for kind 0, a ThemeAct for kind 6 and a main_viewModel_sms for any other kind; the
     * casts below throw if the type does not match the kind.
     */
    public final Object target;

    public MessageDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Object obj_;
        switch (this.kind) {
            case 0: {
                obj_ = this.target;
                boolean z = ChatAct.showingAdSkipped;
                Intrinsics.checkNotNullParameter(message, "msg");
                MainAct.Companion companion = MainAct.Companion;
                // The chat screen skips the sheet while the contact-activity flag is set, or after
                // the one-time flag is already cleared.
                if (companion.getContactActIntent() || !companion.getPremiumeDialogOneTimeShow()) {
                    return false;
                }
                // The flag is cleared before the sheet is shown, so a second message arriving
                // later does not show it again.
                companion.setPremiumeDialogOneTimeShow(false);
                new PremiumBottomSheet((ChatAct) obj_).show();
                return false;
            }
            case 6: {
                ThemeAct tm = (ThemeAct) this.target;
                int z_ = 0;
                Intrinsics.checkNotNullParameter(message, "msg");
                MainAct.Companion companion = MainAct.Companion;
                // The theme screen checks only the one-time flag, not the contact-activity flag.
                if (!companion.getPremiumeDialogOneTimeShow()) {
                    return false;
                }
                companion.setPremiumeDialogOneTimeShow(false);
                new PremiumBottomSheet(tm).show();
                return false;
            }
            default:
                return MainAct.handleContactMessage((main_viewModel_sms) this.target, message);
        }
    }
}
