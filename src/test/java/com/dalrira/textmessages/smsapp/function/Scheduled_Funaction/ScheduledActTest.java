/*
 * Stores one scheduled message an hour ahead through the repository and opens ScheduledAct. It
 * then lays out the list by hand and checks the row's body, and checks that, with PremiumManager
 * not premium, the static PremiumBottomSheet dialog is showing.
 */
package com.dalrira.textmessages.smsapp.function.Scheduled_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import calbetec.PremiumBottomSheet;
import calbetec.PremiumManager;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.smsapp.R;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scheduled screen lists a stored scheduled message; unpaid, the premium sheet is shown on opening. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledActTest {

    @Test
    public void listsAScheduledMessageAndKeepsTheUpsellWhenUnpaid() {
        AppLauncher.registerPhoneStores();
        // 3,600,000 ms is one hour, so the message is still pending when the screen opens.
        new ScheduledMessageRepositoryImpl().saveScheduledMessage(System.currentTimeMillis() + 3_600_000L, -1,
                Collections.singletonList("5550123"), false, "see you at noon", Collections.<String>emptyList());

        ScheduledAct act = Robolectric.buildActivity(ScheduledAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        RecyclerView messages = act.findViewById(R.id.messages);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 1920);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("see you at noon", ((TextView) messages.getChildAt(0).findViewById(R.id.body)).getText().toString());
        assertFalse(PremiumManager.getInstance().isPremium());
        // The null check comes first, because the sheet's dialog field is static and is only set
        // once the sheet has been created.
        assertTrue(PremiumBottomSheet.dialog != null && PremiumBottomSheet.dialog.isShowing());
    }
}
