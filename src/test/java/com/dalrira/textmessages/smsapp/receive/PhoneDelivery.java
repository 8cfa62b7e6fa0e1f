/*
 * Stands in for the phone around the receiving tests. setUpPhone prepares permissions, preferences
 * and the io scheduler, and deliverSms encodes and broadcasts an SMS. idle runs queued main-looper
 * work, and tearDownPhone resets what setUpPhone left in statics. Tests call setUpPhone in @Before
 * and tearDownPhone in @After, and deliverSms relies on setUpPhone having run first.
 */
package com.dalrira.textmessages.smsapp.receive;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Telephony;
import com.dalrira.textmessages.data.receiver_sms.SmsReceiverSms;
import calbetec.AppPreferences;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The phone's side for the receiving tests: its stores, the granted permissions, and SMS_DELIVER as the radio hands it over. */
public final class PhoneDelivery {
    private PhoneDelivery() {}

    /** Registers the phone's stores, grants the manifest's permissions, runs io work inline, and marks the start as not the first. */
    public static void setUpPhone() throws Exception {
        // Trampoline runs io work on the calling thread, so work the app schedules on the io
        // scheduler finishes within the broadcast and idle calls instead of racing the assertions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppLauncher.registerPhoneStores();
        Context app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, read from the installed package, so the
        // granted list follows the manifest without being copied here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("MyAppPrefGrantNoti", Context.MODE_PRIVATE).edit().putBoolean("notiGrant", true).commit();
        // Written through MyApplication's primary store, which is held in the static
        // AppPreferences instance that tearDownPhone clears.
        MyApplication.Companion.getPrimaryStore().prefs.edit().putBoolean("Message_IS_FIRST_INSTALL_APPwww", false).commit();
    }

    /**
     * Undoes [setUpPhone]: the io scheduler, and the app's preference store, which MyApplication keeps in a
     * static (AppPreferences.contextInstance) that would carry this test's "not the first run" into the next test.
     */
    public static void tearDownPhone() {
        RxJavaPlugins.reset();
        AppPreferences.contextInstance = null;
    }

    public static void idle() {
        // Advances the main looper's clock by 2 s, running everything posted or delayed within
        // that window. Callers rely on this to let the receivers' work complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Broadcasts SMS_DELIVER with one PDU from the international number [from] to the app's receiver, as the phone does. */
    public static void deliverSms(String from, String text) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .setComponent(new ComponentName(app, SmsReceiverSms.class))
                .putExtra("pdus", new Object[] {pdu(from, text)})
                .putExtra("format", "3gpp")
                .putExtra("subscription", 1));
        // Idling here means the receiver's work, including its notification, is done by the time
        // deliverSms returns.
        idle();
    }

    /** A GSM SMS-DELIVER PDU (UCS-2 text). */
    static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC address
        out.write(0x04); // SMS-DELIVER
        // Drops the leading '+', and 0x91 marks the number as international. The address-length
        // byte counts digits, not octets, so "+15557654321" gives 11.
        String digits = from.substring(1);
        out.write(digits.length());
        out.write(0x91);
        // Digits are packed two per octet with the second digit in the high nibble, and an odd
        // count pads the last high nibble with 0xF. For example, 15557654321 becomes 51 55 67 45
        // 23 F1.
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write(high << 4 | low);
        }
        out.write(0x00); // protocol identifier
        out.write(0x08); // UCS-2
        out.writeBytes(new byte[] {0x42, 0x10, 0x51, 0x21, 0x43, 0x65, 0x00});
        // UTF-16BE gives the UCS-2 octets, and the user-data length is their count in one byte.
        // For example, "Call me back" (12 characters) gives 24.
        byte[] data = text.getBytes(StandardCharsets.UTF_16BE);
        out.write(data.length);
        out.writeBytes(data);
        return out.toByteArray();
    }
}
