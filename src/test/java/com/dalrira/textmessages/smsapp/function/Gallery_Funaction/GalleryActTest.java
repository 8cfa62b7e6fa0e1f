/*
 * Inserts two inbox MMS from one sender, each with a single image/png part that has no bytes,
 * syncs them into Realm and opens the gallery on one part's id. The await helper runs the main
 * looper while the screen fills its pager in the background. The checks then cover the pager
 * landing on the requested part, the toolbar showing the sender with light controls, and an image
 * being set even though the bytes can't be decoded.
 */
package com.dalrira.textmessages.smsapp.function.Gallery_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.color.MaterialColors;

import calbetec.AppComponent;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gallery opens on the tapped image part of a synced MMS, among the conversation's image parts, and shows it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActTest {

    @Test
    public void opensOnTheTappedPart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        // Both messages come from the same sender, so they sync into one conversation that holds
        // two image parts.
        mms(app, 100);
        mms(app, 200);
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncMessages();
        long second;
        try (Realm realm = Realm.getDefaultInstance()) {
            // This id is passed as "partId" and later expected at the pager's current page.
            second = realm.where(MmsPart.class).equalTo("type", "image/png").findAll().last().getId();
        }

        GalleryAct screen = Robolectric.buildActivity(GalleryAct.class,
                new Intent(app, GalleryAct.class).putExtra("partId", second)).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.viewpager);
        // The pager has to list both parts of the conversation before its position means anything.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        // The current page index is mapped back through the adapter to a part id, which shows the
        // screen moved to the requested part instead of staying on page 0.
        assertEquals(second, ((MmsPart) screen.getPagerAdaptergallery().getItem(pager.getCurrentItem())).getId());
        // seen on its black page: the sender over light toolbar controls, and (the bytes can't be read) the placeholder
        assertEquals("+15559990002", ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString());
        // A luminance above 0.5 means the control tint is light, which the black page needs.
        assertTrue(ColorUtils.calculateLuminance(MaterialColors.getColor(screen.findViewById(R.id.toolbar), R.attr.colorControlNormal)) > 0.5);
        // The part holds no bytes, so any drawable found here is the placeholder.
        await(() -> ((ImageView) screen.findViewById(R.id.image)).getDrawable() != null);
    }

    /** A received MMS from one sender with an image part. */
    private static void mms(Application app, long dateSeconds) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        // The helper's parameter treats this column as seconds, so 100 and 200 set the order of
        // the two messages.
        values.put(Telephony.Mms.DATE, dateSeconds);
        values.put("address", "+15559990002");
        Uri mms = app.getContentResolver().insert(Telephony.Mms.CONTENT_URI, values);
        ContentValues part = new ContentValues();
        part.put(Telephony.Mms.Part.CONTENT_TYPE, "image/png");
        // Parts go under the message's own uri plus "/part"; nothing is written to the part, so
        // reading it fails later.
        app.getContentResolver().insert(Uri.parse(mms + "/part"), part);
    }

    /** Runs the main looper while the screen's background work goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms real sleep plus 50 ms of looper time, about 5 s in all.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so a result reached on the last round
        // still counts and a real timeout fails with a clear message.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
