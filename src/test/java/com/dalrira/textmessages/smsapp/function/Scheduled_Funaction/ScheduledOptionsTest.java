/*
 * Works through a scheduled row's option dialog in a fixed order: copy, then send now, then delete
 * on a second message. choose() lays out the list, taps its single row, then taps an option by
 * position in the dialog's list. Going by the results checked, position 0 sends now, 1 copies and
 * 2 deletes. Sending finishes off the main thread, so idleUntil polls the repository and the
 * adapter instead of idling once.
 */
package com.dalrira.textmessages.smsapp.function.Scheduled_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.SmsManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage;
import com.dalrira.textmessages.smsapp.R;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** J17 from the scheduled list: a row's options "send now", "copy" and "delete" (R.array.scheduled_options). */
@RunWith(RobolectricTestRunner.class)
public class ScheduledOptionsTest {

    /**
     * Ten rounds of 100 ms looper time and a 30 ms real sleep, about 300 ms of real time, giving
     * background threads a chance to post results between looper runs.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Idles until [done] holds (the send runs on a background thread), at most about five seconds. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 50 calls to idle() (about 15 s of sleep); it returns silently on timeout and
        // leaves the failure to the assertions that follow.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    /** Taps the list's one row, then the option at [position] of the dialog it opens. */
    private static void choose(ScheduledAct act, int position) throws InterruptedException {
        RecyclerView list = act.findViewById(R.id.messages);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each call expects exactly one stored message, so row 0 is always it.
        list.getChildAt(0).performClick(); // the one scheduled message

        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView options = dialog.findViewById(R.id.list);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(position).performClick();
        idle();
    }

    @Test
    public void sendNowCopyAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ScheduledMessageRepositoryImpl repo = new ScheduledMessageRepositoryImpl();
        long later = System.currentTimeMillis() + 3_600_000L;
        ScheduledMessage one = repo.saveScheduledMessage(later, -1, Collections.singletonList("5550123"), false,
                "lunch at one", Collections.<String>emptyList());

        ScheduledAct act = Robolectric.buildActivity(ScheduledAct.class).setup().get();
        idle();

        // Copy runs first, while the message still exists; the assertNotNull below shows copying
        // does not remove it.
        choose(act, 1); // copy
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lunch at one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(repo.getScheduledMessageSms(one.getId()));

        choose(act, 0); // send now
        RecyclerView.Adapter<?> rows = ((RecyclerView) act.findViewById(R.id.messages)).getAdapter();
        // Waits for both the repository entry and the list row to disappear, since the send
        // completes in the background.
        idleUntil(() -> repo.getScheduledMessageSms(one.getId()) == null && rows.getItemCount() == 0);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        ShadowSmsManager.TextMultipartParams parts = sms.getLastSentMultipartTextMessageParams();
        // A body may go out as one text or as several parts; either is accepted, and the parts are
        // joined before comparing.
        assertTrue("nothing handed to SmsManager", sent != null || parts != null);
        assertEquals("lunch at one", sent != null ? sent.getText() : String.join("", parts.getParts()));
        assertNull(repo.getScheduledMessageSms(one.getId()));
        assertEquals(0, ((RecyclerView) act.findViewById(R.id.messages)).getAdapter().getItemCount());

        // A second message, then a wait until the list shows it, so choose() again finds exactly
        // one row.
        ScheduledMessage two = repo.saveScheduledMessage(later, -1, Collections.singletonList("5550124"), false,
                "dinner at eight", Collections.<String>emptyList());
        idleUntil(() -> rows.getItemCount() == 1);
        choose(act, 2); // delete
        assertNull(repo.getScheduledMessageSms(two.getId()));
        assertEquals(0, ((RecyclerView) act.findViewById(R.id.messages)).getAdapter().getItemCount());
    }
}
