/*
 * Two tests of the gallery's save and share paths, working through the phone's MMS store, Realm
 * after a sync and a media-store provider registered with Robolectric. The first opens the gallery
 * on one part, swipes to the other and follows that part's bytes: read from its own uri, then
 * expected in the single saved media-store image and in the stream the share chooser carries. The
 * second skips the screen and calls the repository's savePart on a part with no bytes. The helpers
 * insert MMS rows, count and read provider content, and run the main looper.
 */
package com.dalrira.textmessages.smsapp.function.Gallery_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Telephony;
import androidx.viewpager2.widget.ViewPager2;

import calbetec.AppComponent;
import com.dalrira.textmessages.device.MediaStoreProvider;
import com.dalrira.textmessages.device.TelephonyStoreProvider;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** In the gallery, swiping to the other picture and tapping save puts that picture in the phone's media store; share offers it. */
@RunWith(RobolectricTestRunner.class)
public class GallerySaveShareTest {

    @Test
    public void swipeThenSaveStoresTheShownPictureAndShareOffersIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        // The media-store provider is registered under its authority so that saved pictures land
        // in rows this test can query.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        // Each part holds a different short text as its bytes, not real image data, so a
        // comparison can tell which picture was saved.
        mms(app, 100, "first picture");
        mms(app, 200, "second picture");
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncMessages();
        long tapped;
        try (Realm realm = Realm.getDefaultInstance()) {
            // The gallery opens on this part, and the test then swipes away from it.
            tapped = realm.where(MmsPart.class).equalTo("type", "image/png").findAll().first().getId();
        }

        GalleryAct screen = Robolectric.buildActivity(GalleryAct.class,
                new Intent(app, GalleryAct.class).putExtra("partId", tapped)).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        // With two pages, 1 minus the current index gives the other page: 0 becomes 1 and 1
        // becomes 0.
        int other = 1 - pager.getCurrentItem();
        // Passing false jumps straight to the page with no smooth-scroll animation to wait for.
        pager.setCurrentItem(other, false);
        await(() -> pager.getCurrentItem() == other);
        // The part is taken from the adapter at that index, so it is the one actually displayed.
        MmsPart shown = (MmsPart) screen.getPagerAdaptergallery().getItem(other);
        assertNotEquals(tapped, shown.getId());

        // The options handler is called directly with a fake menu item, so no menu needs
        // inflating.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The expected bytes are read from the part's own uri before waiting, which gives one
        // fixed string to compare against.
        String picture = text(app, shown.getUri());
        // Exactly one image must exist and hold the same text; savedText returns null while the
        // bytes can't be read, so the check fails and polling goes on instead of throwing.
        await(() -> count(app, images) == 1 && picture.equals(savedText(app, images))); // saved on the io thread

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // Peek leaves the intent in the queue, and the next line then takes it out.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream's content is compared, not its uri, so any uri that yields the same bytes
        // passes.
        assertEquals(picture, text(app, send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void aPartWhoseBytesCantBeReadLeavesNoEmptyItemInTheMediaStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The telephony provider is registered under each of its authorities here, and the media
        // store on the next line, before anything is inserted.
        for (String authority : TelephonyStoreProvider.AUTHORITIES) {
            Robolectric.setupContentProvider(TelephonyStoreProvider.class, authority);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        // Only READ_SMS is granted, since no screen is opened and only the sync and the repository
        // run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        // A null leaves the part row without any bytes.
        mms(app, 100, null);
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        component.getSyncRepository().syncMessages();
        long part;
        try (Realm realm = Realm.getDefaultInstance()) {
            part = realm.where(MmsPart.class).equalTo("type", "image/png").findFirst().getId();
        }
        // savePart returns null for this part, and the count of zero that follows shows no empty
        // image row was left in the media store.
        assertEquals(null, component.getMessageRepository().savePart(part));
        assertEquals(0, count(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /** A received MMS from one sender with an image part holding these bytes (none when null). */
    private static void mms(Application app, long dateSeconds, String bytes) throws Exception {
        ContentValues values = new ContentValues();
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        values.put(Telephony.Mms.DATE, dateSeconds);
        values.put("address", "+15559990002");
        Uri mms = app.getContentResolver().insert(Telephony.Mms.CONTENT_URI, values);
        ContentValues part = new ContentValues();
        part.put(Telephony.Mms.Part.CONTENT_TYPE, "image/png");
        Uri partUri = app.getContentResolver().insert(Uri.parse(mms + "/part"), part);
        // With null bytes the part stays empty, and no output stream is opened.
        if (bytes == null) return;
        try (OutputStream out = app.getContentResolver().openOutputStream(partUri)) {
            out.write(bytes.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A query with no projection or selection returns every row, so the count is the size of the
     * whole collection.
     */
    private static int count(Application app, Uri uri) {
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** The bytes of the collection's first item as text, or null while they can't be read. */
    private static String savedText(Application app, Uri collection) {
        // Only the id is needed; the item's uri is the collection uri with the id appended, so an
        // id of 7 gives the collection uri followed by "/7".
        try (Cursor c = app.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            return c.moveToFirst() ? text(app, Uri.withAppendedPath(collection, c.getString(0))) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(Application app, Uri uri) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // The bytes are decoded as UTF-8, the same charset the mms helper wrote them with.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper while the screen's background work goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s, with real sleep for the io thread and looper time
        // for main-thread posts.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A last check after the loop keeps a result from the final round and fails with a clear
        // message otherwise.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
