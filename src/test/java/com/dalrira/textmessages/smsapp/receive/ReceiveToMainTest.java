package com.dalrira.textmessages.smsapp.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Telephony;
import androidx.recyclerview.widget.RecyclerView;
import calbetec.ConversationAdapter;
import com.dalrira.textmessages.data.receiver_sms.SmsReceiverSms;
import com.dalrira.textmessages.device.ContactsStoreProvider;
import com.dalrira.textmessages.device.TelephonyStoreProvider;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * Issue 11's "done when": an SMS delivered as the phone delivers it (an SMS_DELIVER broadcast to the
 * app's manifest receiver) is notified, and the start then shows its conversation in MainAct.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiveToMainTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        for (String authority : TelephonyStoreProvider.AUTHORITIES) {
            Robolectric.setupContentProvider(TelephonyStoreProvider.class, authority);
        }
        Robolectric.setupContentProvider(ContactsStoreProvider.class, ContactsStoreProvider.AUTHORITY);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowSettings.setCanDrawOverlays(true);
        // not a first run: the start goes straight to the main screen
        app.getSharedPreferences("MyAppPrefGrantNoti", Context.MODE_PRIVATE).edit().putBoolean("notiGrant", true).commit();
        MyApplication.Companion.getPrimaryStore().prefs.edit().putBoolean("Message_IS_FIRST_INSTALL_APPwww", false).commit();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A GSM SMS-DELIVER PDU from the international number [from] holding [text] (UCS-2). */
    private static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC address
        out.write(0x04); // SMS-DELIVER
        String digits = from.substring(1);
        out.write(digits.length());
        out.write(0x91);
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write(high << 4 | low);
        }
        out.write(0x00); // protocol identifier
        out.write(0x08); // UCS-2
        out.writeBytes(new byte[] {0x42, 0x10, 0x51, 0x21, 0x43, 0x65, 0x00});
        byte[] data = text.getBytes(StandardCharsets.UTF_16BE);
        out.write(data.length);
        out.writeBytes(data);
        return out.toByteArray();
    }

    @Test
    public void aDeliveredSmsIsNotifiedAndListedInMainAfterTheStart() {
        Intent deliver = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                // the phone hands SMS_DELIVER to the default SMS app's receiver by name
                .setComponent(new ComponentName(app, SmsReceiverSms.class))
                .putExtra("pdus", new Object[] {pdu("+15557654321", "Parcel at the door")})
                .putExtra("format", "3gpp")
                .putExtra("subscription", 1);
        app.sendBroadcast(deliver);
        idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("+15557654321", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Parcel at the door", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Robolectric.buildActivity(SplashAct.class).setup();
        idle();
        Intent main = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainAct.class.getName())) main = i;
        }
        assertNotNull("the start leads to the main screen", main);
        MainAct mainAct = Robolectric.buildActivity(MainAct.class, main).setup().get();
        idle();
        ConversationAdapter adapter = (ConversationAdapter) ((RecyclerView) mainAct.findViewById(R.id.messageList)).getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Parcel at the door", adapter.getItem(0).getSnippet());
        assertEquals("+15557654321", adapter.getItem(0).getRecipients().get(0).getAddress());
    }
}
