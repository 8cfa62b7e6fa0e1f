/*
 * Collects the distinct sender addresses of the given threads, then takes one of two paths. It
 * calls apply() directly when there is nothing to confirm. Otherwise it launches a coroutine on
 * the main thread that receives this object, the addresses, the activity and the thread ids.
 * apply() first runs the blocking manager's call on the io scheduler and then marks the threads.
 * The blocking-manager preference is read once to choose the path and again when marking, so the
 * mark reflects the value at that later moment.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;

import com.dalrira.textmessages.data.blocking_sms.BlockingManagerSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnblockedSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Blocks or unblocks the senders of conversations (the conversation list's block action and swipe, the blocked
 * messages' unblock, conversation info). The numbers go to the blocking manager the user chose in the blocking
 * settings; the threads are marked blocked (with that manager) or unblocked. With the app's own blocker this happens
 * at once; when another app is the blocker, the user first confirms in a dialog that names that app
 * (BlockingDialogCoroutine, whose Continue button is BlockingConfirmListener).
 *
 * Written from its callers (MainAct's blockingDialogMain, the blocked-messages controller, conversation info, the
 * dialog coroutine): only the members they use.
 */
public final class BlockingDialog {

    public final Context context;
    /** The app settings (the dialog reads the chosen blocking manager from them). */
    public final Preferences blocking;
    public final ConversationRepositorySms conversationRepo;
    public final BlockingManagerSms blockingManager;
    public final MarkBlockedSms markBlocked;
    public final MarkUnblockedSms markUnblocked;

    public BlockingDialog(Context context, Preferences blocking, ConversationRepositorySms conversationRepo,
                          BlockingManagerSms blockingManager, MarkBlockedSms markBlocked, MarkUnblockedSms markUnblocked) {
        // A null argument throws before any field is set, and the message names the parameter as
        // given here, so the preferences argument is reported as "prefs".
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(blocking, "prefs");
        Intrinsics.checkNotNullParameter(conversationRepo, "conversationRepo");
        Intrinsics.checkNotNullParameter(blockingManager, "blockingManager");
        Intrinsics.checkNotNullParameter(markBlocked, "markBlocked");
        Intrinsics.checkNotNullParameter(markUnblocked, "markUnblocked");
        this.context = context;
        this.blocking = blocking;
        this.conversationRepo = conversationRepo;
        this.blockingManager = blockingManager;
        this.markBlocked = markBlocked;
        this.markUnblocked = markUnblocked;
    }

    /**
     * Blocks (block true) or unblocks the senders of the conversations. Asks first when the blocker is another app;
     * conversations without recipients are only marked.
     */
    public final void show(Activity activity, List<Long> conversations, boolean block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        // An empty list returns at once: nothing is looked up, handed over, marked or shown.
        if (conversations.isEmpty()) {
            return;
        }
        // The set removes addresses shared by several threads and keeps first-seen order. For
        // example, thread 5 with [A, B] and thread 7 with [B, C] give [A, B, C].
        Set<String> addresses = new LinkedHashSet<>();
        for (Long threadId : conversations) {
            Conversation conversation = conversationRepo.getConversationSms(threadId);
            // An id with no conversation adds no addresses, but it stays in conversations, so it
            // is still passed on to the marking step.
            if (conversation == null) {
                continue;
            }
            for (Recipient recipient : conversation.getRecipients()) {
                addresses.add(recipient.getAddress());
            }
        }
        List<String> numbers = new ArrayList<>(addresses);
        Integer manager = blocking.getBlockingManagerSms().get();
        // The direct path covers three cases: no stored manager, the app's own manager, or no
        // addresses at all (every id missing or without recipients). With no numbers there is
        // nothing to confirm with another app, yet the threads are still marked.
        if (manager == null || manager == Preferences.BLOCKING_MANAGER_SMS || numbers.isEmpty()) {
            apply(block, conversations, numbers);
            return;
        }
        // The dialog names the other app; it is built on the main thread and shown on the activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BlockingDialogCoroutine(block, this, numbers, activity, conversations, null));
    }

    /**
     * Hands the numbers to the chosen blocking manager, then marks the threads blocked (with that manager) or unblocked.
     */
    public final void apply(boolean block, List<Long> conversations, List<String> addresses) {
        // The manager receives the deduplicated addresses, while the marking below works on thread
        // ids. The two lists are independent, and either may hold entries the other lacks.
        Completable change = block ? blockingManager.block(addresses) : blockingManager.unblock(addresses);
        // The manager's work runs on the io scheduler. onErrorComplete turns a failure into normal
        // completion, so the threads are marked even when the manager call fails. There is no
        // observeOn, so the marking callback is not moved to the main thread.
        change.subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe(() -> {
                    if (block) {
                        // The preference is read again at completion. A null value falls back to
                        // the app's own manager constant, so the params always carry a manager.
                        Integer manager = blocking.getBlockingManagerSms().get();
                        markBlocked.execute(new MarkBlockedSms.Params(conversations,
                                manager == null ? Preferences.BLOCKING_MANAGER_SMS : manager, null));
                    } else {
                        markUnblocked.execute(conversations);
                    }
                });
    }
}
