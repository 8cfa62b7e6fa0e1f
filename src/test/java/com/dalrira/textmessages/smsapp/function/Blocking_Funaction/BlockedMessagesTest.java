/*
 * Checks the blocked-messages list on BlockingAct. One inbox SMS is inserted, synced into a
 * conversation and blocked through the blocking dialog's apply. The test then opens the list,
 * long-presses the thread and runs the block menu action, which unblocks it. RxJava io work runs
 * on the calling thread, so each step finishes before the next one, and tearDown resets that
 * handler. The app holds the SMS role for the whole test.
 */
package com.dalrira.textmessages.smsapp.function.Blocking_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.Telephony;
import androidx.recyclerview.widget.RecyclerView;
import calbetec.AppComponent;
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J09 blocked messages: a blocked thread is listed there; selecting it and "unblock" unblocks its sender. */
@RunWith(RobolectricTestRunner.class)
public class BlockedMessagesTest {

    @After
    public void tearDown() {
        // Resetting the plugins stops the trampoline io scheduler from leaking into other tests in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void blockedThreadIsListedAndUnblocked() {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        // With trampoline, io-scheduled work runs at once on the calling thread, so the repository
        // calls below are synchronous.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Holding ROLE_SMS makes the app the default SMS app, which the blocking code checks for.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.ADDRESS, "5550123");
        values.put(Telephony.Sms.BODY, "win a prize");
        values.put(Telephony.Sms.DATE, 1_700_000_000_000L);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        // The sync turns the inserted provider row into the app's conversation, and the snapshot
        // below reads that.
        component.getSyncRepository().syncMessages();
        // Only one message was inserted, so the first conversation is its thread.
        Conversation thread = component.getConversationRepository().getConversationsSnapshotSms(false).get(0);
        long threadId = thread.getId();
        // blocked from the conversation list (the same dialog's block half)
        component.getBlockingDialog().apply(true, Collections.singletonList(threadId), Collections.singletonList("5550123"));
        assertTrue(component.getConversationRepository().getConversationSms(threadId).getBlocked());

        BlockingAct act = Robolectric.buildActivity(BlockingAct.class).setup().get();
        idle();
        act.findViewById(R.id.blockedMessages).performClick();
        idle();
        RecyclerView list = act.findViewById(R.id.conversations);
        // Measuring and laying out at 1080x1920 creates the child views, because getChildAt
        // returns null before layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // A long press starts selection mode, and only then is the block item shown in the app bar
        // menu.
        list.getChildAt(0).performLongClick();
        idle();
        assertTrue(act.getAppBar().getMenu().findItem(R.id.block).isVisible());
        // For a thread that is already blocked, the same block action unblocks it and its sender.
        act.getAppBar().getMenu().performIdentifierAction(R.id.block, 0);
        idle();

        assertFalse(component.getConversationRepository().getConversationSms(threadId).getBlocked());
        // A new repository instance reads the stored blocked numbers, which shows the number was
        // removed from storage and not only from the screen.
        assertFalse(new BlockingRepositoryImplSms(new PhoneNumberUtilsSms(app)).isBlockedSms("5550123"));
        // The adapter is refreshed after unblocking, so the thread leaves the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
