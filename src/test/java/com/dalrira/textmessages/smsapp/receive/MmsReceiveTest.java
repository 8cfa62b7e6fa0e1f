package com.dalrira.textmessages.smsapp.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.dalrira.textmessages.data.receiver_sms.MmsReceivedReceiverSms;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import io.reactivex.plugins.RxJavaPlugins;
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

/**
 * The end of an MMS download: the platform hands the downloaded m-retrieve-conf (a file) to the app's
 * MMS_RECEIVED receiver, which stores it in the phone's store (android-smsmms) and takes it in as a
 * message with its parts.
 */
@RunWith(RobolectricTestRunner.class)
public class MmsReceiveTest {

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void text(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
        out.write(0);
    }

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
        out.write(address.length() + 2);
        out.write(0x80);
        text(out, address);
        out.write(0x97); // To
        text(out, "+15550000000/TYPE=PLMN");
        out.writeBytes(new byte[] {(byte) 0x84, (byte) 0xA3}); // Content-Type: multipart/mixed
        out.write(2); // parts
        part(out, new byte[] {0x03, (byte) 0x83, (byte) 0x81, (byte) 0xEA}, "text.txt", body.getBytes(StandardCharsets.UTF_8)); // text/plain; charset=utf-8
        part(out, new byte[] {(byte) 0x9E}, "image.jpg", jpeg); // image/jpeg
        return out.toByteArray();
    }

    @Test
    public void aDownloadedMmsBecomesAMessageWithItsParts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File pdu = new File(app.getCacheDir(), "download.pdu");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(pdu.toPath(), retrieveConf("+15557654321", "Look at this", jpeg));

        app.sendBroadcast(new Intent("com.klinker.android.messaging.MMS_RECEIVED")
                .setComponent(new ComponentName(app, MmsReceivedReceiverSms.class))
                .putExtra("file_path", pdu.getPath())
                .putExtra("location_url", "http://mmsc.invalid/T1")
                .putExtra("subscription_id", 1));

        Message message = null;
        long end = System.currentTimeMillis() + 10_000;
        while (message == null && System.currentTimeMillis() < end) {
            PhoneDelivery.idle();
            try (Realm realm = Realm.getDefaultInstance()) {
                Message found = realm.where(Message.class).findFirst();
                if (found != null) message = realm.copyFromRealm(found);
            }
        }
        assertTrue("the MMS is taken in", message != null);
        assertEquals("mms", message.getType());
        assertEquals("+15557654321", message.getAddress());
        List<MmsPart> parts = message.getParts();
        assertEquals(2, parts.size());
        assertEquals("text/plain", parts.get(0).getType());
        assertEquals("Look at this", parts.get(0).getText());
        assertEquals("image/jpeg", parts.get(1).getType());
    }
}
