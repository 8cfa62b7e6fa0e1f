/*
 * Follows one SMS from delivery to the main list. PhoneDelivery delivers it and the single
 * notification is checked. SplashAct is then started, the MainAct intent it produces is captured
 * and MainAct is built from that intent, and finally the conversation adapter behind
 * R.id.messageList is read.
 */
package com.dalrira.textmessages.smsapp.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import calbetec.ConversationAdapter;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An SMS delivered as the phone delivers it (SMS_DELIVER to the app's manifest
 * receiver) is notified, and the start then shows its conversation in MainAct.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiveToMainTest {

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
    }

    @After
    public void tearDown() {
        PhoneDelivery.tearDownPhone();
    }

    @Test
    public void aDeliveredSmsIsNotifiedAndListedInMainAfterTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneDelivery.deliverSms("+15557654321", "Parcel at the door");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // With no contact for the sender, the title is the bare address and the text is the
        // message body.
        assertEquals("+15557654321", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Parcel at the door", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // SplashAct is fully set up and then idled, so that any delayed hand-off to MainAct has
        // happened.
        Robolectric.buildActivity(SplashAct.class).setup();
        PhoneDelivery.idle();
        Intent main = null;
        // Drains every started activity and keeps the last one aimed at MainAct, because the start
        // may launch other screens as well.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainAct.class.getName())) main = i;
        }
        assertNotNull("the start leads to the main screen", main);
        // MainAct is built from the captured intent so it receives the same extras the start gave
        // it, and it is then idled so the list can load.
        MainAct mainAct = Robolectric.buildActivity(MainAct.class, main).setup().get();
        PhoneDelivery.idle();
        ConversationAdapter adapter = (ConversationAdapter) ((RecyclerView) mainAct.findViewById(R.id.messageList)).getAdapter();
        // Exactly one conversation is expected, with the delivered body as its snippet and the
        // sender as its first recipient.
        assertEquals(1, adapter.getItemCount());
        assertEquals("Parcel at the door", adapter.getItem(0).getSnippet());
        assertEquals("+15557654321", adapter.getItem(0).getRecipients().get(0).getAddress());
    }
}
