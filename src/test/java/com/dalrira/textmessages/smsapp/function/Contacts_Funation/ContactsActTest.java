/*
 * Seeds the contacts provider through contact(), runs the app's contact sync, and then checks
 * ContactsAct's list. The list must show both contacts, and typing a query must narrow it to one.
 * A typed number that no contact holds must be offered as the only row. Each test registers the
 * stores, grants permissions and syncs before building the screen. Every count is read through
 * await, because loading and filtering finish in the background.
 */
package com.dalrira.textmessages.smsapp.function.Contacts_Funation;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.AppComponent;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts picker lists the phone's contacts (synced by the app) and the search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActTest {

    @Test
    public void listsThePhonesContactsAndSearchNarrowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        contact(app, "Ada", "6502530001");
        contact(app, "Bob", "6502530002");
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncContacts();

        ContactsAct screen = Robolectric.buildActivity(ContactsAct.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.contactsList);
        // The adapter may not be set until the first load lands, so it is null-checked before
        // counting.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ((EditText) screen.findViewById(R.id.searchInput)).setText("ad");
        // "ad" matches one of the two names, so the count drops to 1 once the filtered result is
        // applied.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aTypedNumberIsOfferedFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        contact(app, "Ada", "6502530001");
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncContacts();

        ContactsAct screen = Robolectric.buildActivity(ContactsAct.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.contactsList);
        ((EditText) screen.findViewById(R.id.searchInput)).setText("6502530099");
        // Both the item count and the laid-out children are awaited, so getChildAt(0) has a view
        // to read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView row = list.getChildAt(0).findViewById(R.id.name);
        // Non-digits are stripped, so the check holds however the row formats the number.
        assertEquals("6502530099", row.getText().toString().replaceAll("\\D", ""));
    }

    private static void contact(Application app, String name, String number) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Each call creates its own raw contact, and the two data rows refer back to it through
        // batch index 0.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, name).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        // applyBatch runs the three operations in order in one call, which the back references
        // depend on.
        app.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    /** Runs the main looper while the screen's background work (io, the search debounce) goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Sleeping gives background threads real time, and idleFor then runs what they posted to
        // the main looper, for at most 100 rounds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more outside the loop, so success in the last round is not
        // reported as a timeout.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
