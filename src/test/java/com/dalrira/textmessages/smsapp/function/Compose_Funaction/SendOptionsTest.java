/*
 * Checks how compose-bar state changes what ChatAct actually sends. The result is read from two
 * places: the ShadowSmsManager's last SMS or MMS parameters, and the rows written to the Telephony
 * SMS provider, which addressesOf queries by body. toTwo builds a new-message screen with two
 * recipients by answering the recipient picker's result. The group and removal tests start from
 * toTwo, and the signature and SIM tests start from openThread. Every check polls with await
 * because sending finishes off the main thread.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import calbetec.RecipientView;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** What the settings and toggles of the compose bar do to a sent message: signature, send as group, SIM, a removed recipient. */
@RunWith(RobolectricTestRunner.class)
public class SendOptionsTest extends ChatFixture {

    @Test
    public void theSignatureIsAppended() throws Exception {
        // The signature preference is set before the thread opens, and the expected text shows it
        // joined to the body with a newline.
        component().getPreferencesSms().getSignatureSms().set("-- Ada");
        ChatAct chat = openThread();
        send(chat, "on my way");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertTrue(await(() -> sms.getLastSentTextMessageParams() != null));
        assertEquals("on my way\n-- Ada", sms.getLastSentTextMessageParams().getText());
    }

    /** A new message to two people: one group MMS by default, one SMS each once the toggle is off. */
    private ChatAct toTwo() {
        // A ChatAct built with no thread extra starts a picker for result, which the next line
        // captures instead of running it.
        ChatAct chat = open(new Intent(app, ChatAct.class));
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        HashMap<String, String> chips = new HashMap<>();
        chips.put("+15551230002", null);
        chips.put("+15551230003", null);
        // The reply's "chips" map carries the two addresses as keys, with values left null.
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("chips", chips));
        idle();
        // A visible send-as-group toggle confirms that both chips arrived before any test relies
        // on them.
        assertTrue(chat.sendAsGroupBackground.getValue().isShown());
        return chat;
    }

    @Test
    public void severalRecipientsGetOneGroupMms() throws Exception {
        ChatAct chat = toTwo();
        send(chat, "hello both");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertTrue(await(() -> sms.getLastSentMultimediaMessageParams() != null));
        // Group mode sends a single MMS, so no SMS parameters are ever recorded.
        assertNull(sms.getLastSentTextMessageParams());
    }

    @Test
    public void groupOffSendsOneSmsEach() throws Exception {
        ChatAct chat = toTwo();
        // Clicking the toggle's background turns group sending off, so each address gets its own
        // SMS.
        chat.sendAsGroupBackground.getValue().performClick();
        idle();
        send(chat, "hello each");
        assertTrue(await(() -> addressesOf("hello each").size() == 2));
        // addressesOf sorts by address, so the comparison holds whichever send finished first.
        assertEquals(List.of("+15551230002", "+15551230003"), addressesOf("hello each"));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams());
    }

    @Test
    public void aRemovedRecipientGetsNothing() throws Exception {
        ChatAct chat = toTwo();
        List<?> chips = chat.chipsAdapter.getDataset();
        // HashMap order is not fixed, so the chip position of the first number is looked up rather
        // than assumed. If it is not at 0, it is at 1.
        int removed = ((Recipient) chips.get(0)).getAddress().equals("+15551230002") ? 0 : 1;
        chat.chipsAdapter.recyclerView.getChildAt(removed).performClick();
        idle();
        // The tap shows a RecipientView somewhere in the window's view tree. chipView finds it,
        // and its delete button removes that recipient before sending.
        chipView(chat.getWindow().getDecorView()).deleteButton.performClick();
        idle();
        send(chat, "just you");
        assertTrue(await(() -> addressesOf("just you").size() == 1));
        assertEquals(List.of("+15551230003"), addressesOf("just you"));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams());
    }

    /** The detailed chip that a tap on a recipient shows over the screen. */
    private static RecipientView chipView(View v) {
        // A depth-first search of the view tree. It returns the first RecipientView found, or null
        // when there is none.
        if (v instanceof RecipientView) return (RecipientView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecipientView found = chipView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theSimButtonPicksTheOtherSubscription() throws Exception {
        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        // Two active subscriptions, with ids 1 and 2, make the SIM button shown. One tap moves the
        // choice to the other subscription.
        shadowOf(subscriptions).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("Work").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setDisplayName("Home").buildSubscriptionInfo());
        ChatAct chat = openThread();
        assertTrue(chat.simCompose.getValue().isShown());
        chat.simCompose.getValue().performClick();
        idle();
        send(chat, "from the second sim");
        assertTrue(await(() -> addressesOf("from the second sim").size() == 1));
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms.SUBSCRIPTION_ID},
                Telephony.Sms.BODY + "=?", new String[]{"from the second sim"}, null)) {
            assertTrue(c.moveToFirst());
            // The stored message's subscription id must be 2, the second SIM, rather than the
            // starting one.
            assertEquals(2, c.getInt(0));
        }
    }

    private List<String> addressesOf(String body) {
        List<String> out = new ArrayList<>();
        // Rows are matched on the exact body and ordered by address, so each test's body text must
        // be unique to it.
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms.ADDRESS},
                Telephony.Sms.BODY + "=?", new String[]{body}, Telephony.Sms.ADDRESS)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }
}
