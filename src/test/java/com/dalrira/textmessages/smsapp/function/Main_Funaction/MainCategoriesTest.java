/*
 * Adds one contact and five inbox SMS, each made to fall into a chip category, opens MainAct, and
 * reads the visible conversation snippets back as a sorted set after each chip click or search.
 * The io scheduler is a trampoline so loading runs inline, while the computation scheduler is a
 * TestScheduler whose clock the search test moves by hand. Snippets stand for conversations
 * because every body is different and every thread has one message.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.Telephony;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.ConversationAdapter;
import com.dalrira.textmessages.smsapp.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MainAct's category chips filter the synced conversations, and the search box finds a contact's one by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainCategoriesTest {
    private MainAct main;
    private RecyclerView list;
    /**
     * Work on the computation scheduler runs only when this clock is advanced.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        AppLauncher.registerPhoneStores();
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // The contact's number matches the first SMS's sender, which lets the search find that
        // conversation by the contact's name.
        contact(app, "Ada Lovelace", "6502530001");
        // Only this message is marked read, so the unread chip expects the other four.
        sms("6502530001", "See you at noon", 1, 1_000L);
        sms("5550102", "Your OTP is 123456", 0, 2_000L);
        sms("5550103", "Rs. 500 debited from your a/c", 0, 3_000L);
        sms("5550104", "Big sale: 50% off today", 0, 4_000L);
        // Two addresses joined by ';' form the only conversation the groups chip is expected to
        // show.
        sms("5550105;5550106", "Lunch together?", 0, 5_000L);
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        list = main.findViewById(R.id.messageList);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void eachCategoryChipShowsItsConversations() {
        // With no chip picked, all five conversations are shown.
        assertEquals(set("See you at noon", "Your OTP is 123456", "Rs. 500 debited from your a/c",
                "Big sale: 50% off today", "Lunch together?"), shown());
        assertEquals(set("Your OTP is 123456", "Rs. 500 debited from your a/c", "Big sale: 50% off today",
                "Lunch together?"), pick(R.id.category_unread));
        assertEquals(set("See you at noon"), pick(R.id.category_personal));
        assertEquals(set("Lunch together?"), pick(R.id.category_groups));
        assertEquals(set("Your OTP is 123456"), pick(R.id.category_otps));
        assertEquals(set("Rs. 500 debited from your a/c"), pick(R.id.category_transactions));
        assertEquals(set("Big sale: 50% off today"), pick(R.id.category_offers));
        // The picked chip is marked selected and the all chip is not.
        assertTrue("the chosen chip is marked", main.findViewById(R.id.category_offers).isSelected());
        assertFalse(main.findViewById(R.id.category_all).isSelected());
        // Picking all again brings back five distinct snippets, one per conversation.
        assertEquals(5, pick(R.id.category_all).size());
    }

    @Test
    public void searchFindsAConversationByItsContactsName() {
        ((EditText) main.findViewById(R.id.searchField)).setText("lovelace");
        // Moves the test clock 200 ms so the computation-scheduler work behind the search runs,
        // then idles so its result reaches the main thread.
        time.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        idle();
        // While a query is active the list uses the search adapter instead of the conversation
        // adapter.
        search_adapter_sms results = (search_adapter_sms) list.getAdapter();
        assertEquals(1, results.getItemCount());
        // The lower-case query finds the contact by name, and the result is the thread with that
        // contact's message.
        assertEquals("See you at noon", results.getItem(0).getConversation().getSnippet());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The -1 default makes a missing threadId extra fail the check.
        assertEquals(results.getItem(0).getConversation().getId(), chat.getLongExtra("threadId", -1));
        // The query goes to the chat screen as the "query" extra.
        assertEquals("lovelace", chat.getStringExtra("query"));
    }

    private TreeSet<String> pick(int chip) {
        main.findViewById(chip).performClick();
        idle();
        return shown();
    }

    private TreeSet<String> shown() {
        ConversationAdapter adapter = (ConversationAdapter) list.getAdapter();
        // A TreeSet makes the comparison ignore list order, and equal snippets would collapse into
        // one entry.
        TreeSet<String> snippets = new TreeSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) snippets.add(adapter.getItem(i).getSnippet());
        return snippets;
    }

    private static TreeSet<String> set(String... snippets) {
        return new TreeSet<>(List.of(snippets));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void sms(String address, String body, int read, long date) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, date);
        // READ is 1 or 0, which decides whether the unread chip counts the conversation.
        values.put(Telephony.Sms.READ, read);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
    }

    private static void contact(Application app, String name, String number) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // The raw contact is inserted first; both data rows point back to result 0 for their
        // RAW_CONTACT_ID.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        // The three inserts are applied in one batch, so the back references resolve to the raw
        // contact made in the same call.
        app.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }
}
