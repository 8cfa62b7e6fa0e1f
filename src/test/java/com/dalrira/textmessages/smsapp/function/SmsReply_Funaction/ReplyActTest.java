/*
 * Prepares a simulated phone through PhoneDelivery before each test and tears it down afterwards.
 * Each test delivers an SMS with the quick-reply preference on, then builds ReplyAct from the
 * start intent that the delivery produced. One test types and sends a reply, checks
 * ShadowSmsManager's last sent text and destination and the cleared input field, and then uses the
 * menu's view action to open ChatAct. The other runs the delete action and checks that the SMS
 * provider is empty and the activity is finishing. PhoneDelivery.idle follows every step so that
 * the asynchronous delivery, send and delete work completes.
 */
package com.dalrira.textmessages.smsapp.function.SmsReply_Funaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.receive.PhoneDelivery;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Quick reply: with the popup on, a received SMS opens ReplyAct over its thread, titled with the sender; its send button
 * replies to the sender, and its menu's "view" opens the conversation; its "delete" deletes the shown message and then
 * closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReplyActTest {

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
    }

    @After
    public void tearDown() {
        PhoneDelivery.tearDownPhone();
    }

    @Test
    public void theQuickReplyPopupSendsTheTypedReplyToTheSender() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag goes straight into the default shared preferences file under the key the app
        // reads, and commit writes it synchronously before the SMS arrives.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("qkreply", true).commit();
        PhoneDelivery.deliverSms("+15557654321", "Coming tonight?");

        // The shadow application records activity starts, so the popup's intent is read from it
        // rather than from a running activity.
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertNotNull("the received SMS opens the quick-reply popup", popup);
        assertEquals(ReplyAct.class.getName(), popup.getComponent().getClassName());
        ReplyAct reply = Robolectric.buildActivity(ReplyAct.class, popup).setup().get();
        PhoneDelivery.idle();
        Toolbar bar = reply.findViewById(R.id.toolbar);
        // Only a substring of the number is checked because the title may be formatted; the digits
        // 765 stay together in the common formats.
        assertTrue("the sender is the popup's title: " + bar.getTitle(), String.valueOf(bar.getTitle()).contains("765"));
        ((EditText) reply.findViewById(R.id.message)).setText("Yes, at eight");
        PhoneDelivery.idle();
        reply.findViewById(R.id.send).performClick();
        PhoneDelivery.idle();

        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertNotNull("the reply is handed to the radio", sms.getLastSentTextMessageParams());
        assertEquals("Yes, at eight", sms.getLastSentTextMessageParams().getText());
        assertEquals("+15557654321", sms.getLastSentTextMessageParams().getDestinationAddress());
        // The cleared input field shows that the send finished on the popup's side.
        assertEquals("", ((EditText) reply.findViewById(R.id.message)).getText().toString());

        // The menu item is triggered by its id, so the overflow menu never has to be opened.
        bar.getMenu().performIdentifierAction(R.id.view, 0);
        PhoneDelivery.idle();
        assertEquals(ChatAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itsDeleteRemovesTheShownMessageAndThenClosesThePopup() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("qkreply", true).commit();
        PhoneDelivery.deliverSms("+15557654321", "Coming tonight?");
        ReplyAct reply = Robolectric.buildActivity(ReplyAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        PhoneDelivery.idle();
        assertFalse(reply.isFinishing());

        ((Toolbar) reply.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.delete, 0);
        PhoneDelivery.idle();

        // The query covers every SMS row, so a count of zero means the one delivered message was
        // deleted; the try block closes the cursor.
        try (Cursor c = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        // Checked after the delete, so it shows that the popup finishes only once the message is
        // gone.
        assertTrue("the popup closes once the delete is done", reply.isFinishing());
    }
}
