package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.SmsManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

/** A picture picked from the gallery goes out as an MMS through SmsManager and shows in the thread. */
@RunWith(RobolectricTestRunner.class)
public class MmsSendTest extends ChatFixture {

    @Test
    public void aPickedImageSendsAsMms() throws Exception {
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatAct chat = openThread();
        chat.galleryCompose.getValue().performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(2, pick.requestCode);
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        send(chat, "a picture");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertTrue(await(() -> sms.getLastSentMultimediaMessageParams() != null));
        assertNull(sms.getLastSentTextMessageParams());
        // the radio's answer goes to MmsSentReceiverSms; the MMS shows in the thread
        Intent sent = shadowOf(sms.getLastSentMultimediaMessageParams().getSentIntent()).getSavedIntent();
        app.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
        assertTrue(await(() -> row(chat, "a picture") != null));
    }
}
