/*
 * Drives an MMS through its whole receive path. A hand-built WAP push notification is broadcast to
 * MmsReceiverSms, and the download request the app then makes through SmsManager is captured. A
 * hand-built m-retrieve-conf is written to the file path that request names, and the request's
 * downloaded PendingIntent is fired. The text, part, retrieveConf and notificationInd helpers
 * encode the PDUs byte by byte, and await polls, idling the main looper, until each stage shows
 * its result.
 */
package com.dalrira.textmessages.smsapp.receive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;
import com.dalrira.textmessages.data.receiver_sms.MmsReceiverSms;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import io.realm.Realm;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Receiving an MMS: the WAP push (m-notification-ind) to the app's WAP_PUSH_DELIVER receiver, the download
 * it asks of the platform, and the downloaded m-retrieve-conf handed back to its MMS_RECEIVED receiver,
 * which stores it in the phone's store (android-smsmms) and takes it in as a message with its parts.
 */
@RunWith(RobolectricTestRunner.class)
public class MmsReceiveTest {

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
    }

    @After
    public void tearDown() {
        PhoneDelivery.tearDownPhone();
    }

    /**
     * Writes a WAP text-string, meaning the bytes followed by a single zero terminator. It encodes
     * with US_ASCII, so s should be plain ASCII.
     */
    private static void text(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
        out.write(0);
    }

    /**
     * Appends one multipart entry: the header length, the data length, the headers (content type,
     * then Content-Location with the file name) and then the data. Both lengths are written as
     * single bytes, which is a valid uintvar only below 128. For the text part the headers are 4 +
     * 1 + 9 = 14 bytes, and "Look at this" is 12 bytes.
     */
    private static void part(ByteArrayOutputStream out, byte[] contentType, String location, byte[] data) {
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        headers.writeBytes(contentType);
        headers.write(0x8E); // Content-Location
        text(headers, location);
        out.write(headers.size()); // uintvar, < 128
        out.write(data.length);
        out.writeBytes(headers.toByteArray());
        out.writeBytes(data);
    }

    /** An m-retrieve-conf from [from]: a text part and a small JPEG part (WAP-209 encoding). */
    private static byte[] retrieveConf(String from, String body, byte[] jpeg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x8C, (byte) 0x84}); // X-Mms-Message-Type: m-retrieve-conf
        out.write(0x98); // Transaction-Id
        text(out, "T1");
        out.writeBytes(new byte[] {(byte) 0x8D, (byte) 0x92}); // X-Mms-MMS-Version: 1.2
        out.writeBytes(new byte[] {(byte) 0x85, 0x04, 0x65, (byte) 0xA5, 0x25, 0x00}); // Date
        String address = from + "/TYPE=PLMN";
        out.write(0x89); // From: value-length, address-present-token, address
        // The From value-length covers the 0x80 token, the address and its terminating zero, hence
        // length + 2. "+15557654321/TYPE=PLMN" is 22 characters, so 24 is written, which is small
        // enough to stay a one-byte short length.
        out.write(address.length() + 2);
        out.write(0x80);
        text(out, address);
        out.write(0x97); // To
        text(out, "+15550000000/TYPE=PLMN");
        out.writeBytes(new byte[] {(byte) 0x84, (byte) 0xA3}); // Content-Type: multipart/mixed
        // The part count follows the content type, and the two part calls below must match it.
        out.write(2); // parts
        // The leading 0x03 is the length of the three content-type bytes after it, since a content
        // type with a parameter needs a length prefix. The image type below is a single byte and
        // needs none.
        part(out, new byte[] {0x03, (byte) 0x83, (byte) 0x81, (byte) 0xEA}, "text.txt", body.getBytes(StandardCharsets.UTF_8)); // text/plain; charset=utf-8
        part(out, new byte[] {(byte) 0x9E}, "image.jpg", jpeg); // image/jpeg
        return out.toByteArray();
    }

    /** An m-notification-ind: an MMS from [from] waits at [location]. */
    private static byte[] notificationInd(String from, String location) {
        // Built like retrieveConf but with no body. The headers announce the message and end with
        // X-Mms-Content-Location, whose URL is what the app has to pass to the platform download.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x8C, (byte) 0x82}); // X-Mms-Message-Type: m-notification-ind
        out.write(0x98); // Transaction-Id
        text(out, "T1");
        out.writeBytes(new byte[] {(byte) 0x8D, (byte) 0x92}); // X-Mms-MMS-Version: 1.2
        String address = from + "/TYPE=PLMN";
        out.write(0x89); // From
        out.write(address.length() + 2);
        out.write(0x80);
        text(out, address);
        out.writeBytes(new byte[] {(byte) 0x8A, (byte) 0x80}); // X-Mms-Message-Class: personal
        out.writeBytes(new byte[] {(byte) 0x8E, 0x02, 0x10, 0x00}); // X-Mms-Message-Size: 4096
        out.writeBytes(new byte[] {(byte) 0x88, 0x04, (byte) 0x81, 0x02, 0x0E, 0x10}); // X-Mms-Expiry: in 3600 s
        out.write(0x83); // X-Mms-Content-Location
        text(out, location);
        return out.toByteArray();
    }

    /**
     * Polls found until it returns non-null, idling the main looper between tries through the
     * for-loop's update step, so the first check runs before any idling. After 10 s of wall-clock
     * time it fails with an AssertionError carrying what.
     */
    private static <T> T await(String what, java.util.function.Supplier<T> found) {
        long end = System.currentTimeMillis() + 10_000;
        for (T value; System.currentTimeMillis() < end; PhoneDelivery.idle()) {
            if ((value = found.get()) != null) return value;
        }
        throw new AssertionError(what);
    }

    @Test
    public void aPushedMmsIsDownloadedAndBecomesAMessageWithItsParts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the platform's MMS service downloads (android-smsmms's own HTTP stack needs the carrier's network)
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("system_mms_sending", true).commit();

        // 1. the WAP push: "an MMS waits at the MMSC"
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setComponent(new ComponentName(app, MmsReceiverSms.class))
                .setType("application/vnd.wap.mms-message")
                .putExtra("data", notificationInd("+15557654321", "http://mmsc.invalid/T1")));

        // 2. the app asks the platform to download it
        ShadowSmsManager.DownloadMultimediaMessageParams download = await("the download is asked for", () -> {
            // The request may go through the default SmsManager or through the one for
            // subscription 1, so both shadows are checked. A null from both keeps await polling.
            ShadowSmsManager.DownloadMultimediaMessageParams p = shadowOf(SmsManager.getDefault()).getLastDownloadedMultimediaMessageParams();
            return p != null ? p : shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastDownloadedMultimediaMessageParams();
        });
        // The app must download from the Content-Location given in the push, unchanged.
        assertEquals("http://mmsc.invalid/T1", download.getLocationUrl());

        // 3. the platform writes the m-retrieve-conf where asked and fires the app's "downloaded" intent
        Intent downloaded = shadowOf(download.getDownloadedIntent()).getSavedIntent();
        // A four-byte image body keeps the part's data length within a single byte.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(new File(downloaded.getStringExtra("file_path")).toPath(), retrieveConf("+15557654321", "Look at this", jpeg));
        // Sending with RESULT_OK mimics a successful platform download and reaches the app's
        // MMS_RECEIVED receiver, which reads the file back.
        download.getDownloadedIntent().send(app, Activity.RESULT_OK, null);

        Message message = await("the MMS is taken in", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Message found = realm.where(Message.class).equalTo("type", "mms").findFirst();
                // Waiting for both parts, not just the message, keeps the part assertions from
                // running before the import finishes. copyFromRealm detaches the result so it
                // stays usable after the try block closes the Realm.
                return found != null && found.getParts().size() == 2 ? realm.copyFromRealm(found) : null;
            }
        });
        assertEquals("+15557654321", message.getAddress());
        // The parts are expected in the order they were encoded: text first, then image.
        List<MmsPart> parts = message.getParts();
        assertEquals("text/plain", parts.get(0).getType());
        assertEquals("Look at this", parts.get(0).getText());
        assertEquals("image/jpeg", parts.get(1).getType());
    }
}
