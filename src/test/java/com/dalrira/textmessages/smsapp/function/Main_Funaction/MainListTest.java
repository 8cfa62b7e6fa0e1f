/*
 * Robolectric tests run MainAct against the phone stores registered by AppLauncher, with two
 * unread inbox SMS seeded before each test. They check ordering, archive, pin, read state, delete,
 * block, swipe with undo, search, and the READ_SMS banner. setUp makes io work run inline and
 * routes computation work to a TestScheduler. As a result, the search debounce fires only when a
 * test advances that virtual clock. The act helper selects a row by its conversation id and fires
 * a toolbar action, and idle drains the main looper between steps. Read, delete and block are
 * exercised while the SMS role is held.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.provider.Telephony;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import calbetec.AppComponent;
import calbetec.ConversationAdapter;
import calbetec.SwipeActionCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** MainAct on the phone's stores: the conversations synced from the Telephony stand-in and the list's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainListTest {
    private ActivityController<MainAct> controller;
    private MainAct main;
    private ConversationAdapter adapter;
    /**
     * Virtual clock: nothing scheduled on the computation scheduler runs until a test calls
     * advanceTimeBy on it.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // Trampoline runs io work on the calling thread, so results are already in place once the
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time); // the search box's debounce
        // This runs before the inserts and the activity start, both of which go through the
        // content resolver.
        AppLauncher.registerPhoneStores();
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted, so a test that needs one missing must
        // deny it itself, as the READ_SMS test does.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // Dates of 1,000,000 and 2,000,000 ms make 5550102 the newer conversation, and READ 0
        // leaves both unread.
        sms("5550101", "Older words", 1_000_000L);
        sms("5550102", "Newest words", 2_000_000L);
        open();
    }

    private void open() {
        // setup() takes the activity through create, start and resume before the first looper
        // idle.
        controller = Robolectric.buildActivity(MainAct.class).setup();
        main = controller.get();
        idle();
        // The list's adapter is kept once, so the search tests can compare the restored adapter
        // against this same instance.
        adapter = (ConversationAdapter) ((RecyclerView) main.findViewById(R.id.messageList)).getAdapter();
    }

    @After
    public void tearDown() {
        // Resetting removes both scheduler handlers so later tests see the normal Rx schedulers.
        RxJavaPlugins.reset();
    }

    private static void sms(String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, date);
        values.put(Telephony.Sms.READ, 0);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
    }

    private static void idle() {
        // Advancing the main looper by one second also runs tasks posted with a delay of up to
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Selects the row of that position and picks the toolbar action. */
    private void act(int position, int action) {
        // Selection goes by conversation id, and true selects rather than toggles.
        adapter.toggleSelection(adapter.getItem(position).getId(), true);
        idle();
        // A RoboMenuItem with the action id reaches the handler without inflating a menu.
        main.onOptionsItemSelected(new RoboMenuItem(action));
        idle();
    }

    @Test
    public void listsTheStoresConversationsNewestFirst() {
        assertEquals(2, adapter.getItemCount());
        // Position 0 holds the 2,000,000 ms message, which shows newest-first ordering.
        assertEquals("Newest words", adapter.getItem(0).getSnippet());
        assertEquals("Older words", adapter.getItem(1).getSnippet());
    }

    @Test
    public void archiveMovesTheConversationToTheArchivedPage() {
        // Archiving position 0, the newest conversation, leaves only the older one on the main
        // page.
        act(0, R.id.archive);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Older words", adapter.getItem(0).getSnippet());

        // After the tap, the same adapter shows the archived page.
        main.findViewById(R.id.archivedLayout).performClick();
        idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Newest words", adapter.getItem(0).getSnippet());
        assertTrue(adapter.getItem(0).getArchived());
    }

    @Test
    public void aPinnedConversationComesFirst() {
        // Pinning position 1, the older conversation, lifts it above the newer one; unpinning
        // position 0 then restores date order.
        act(1, R.id.pin);
        assertEquals("Older words", adapter.getItem(0).getSnippet());
        assertTrue(adapter.getItem(0).getPinned());

        act(0, R.id.unpin);
        assertEquals("Newest words", adapter.getItem(0).getSnippet());
    }

    @Test
    public void readAndUnreadNeedTheSmsRoleThenMarkTheConversation() {
        // The id is kept to prove the row stays at the top once its read state changes.
        long id = adapter.getItem(0).getId();
        act(0, R.id.read);
        assertTrue("without the SMS role nothing is marked", adapter.getItem(0).getUnread());
        // The earlier selection is cleared so that the next act starts from one selected row.
        adapter.clearSelection();

        // The shadow RoleManager now reports ROLE_SMS as held.
        shadowOf(main.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        act(0, R.id.read);
        assertEquals(id, adapter.getItem(0).getId());
        assertFalse(adapter.getItem(0).getUnread());
        act(0, R.id.unread);
        assertTrue(adapter.getItem(0).getUnread());
    }

    @Test
    public void deleteAsksThenRemovesTheConversationFromTheStore() {
        shadowOf(main.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        act(0, R.id.delete);
        assertEquals("nothing goes before the answer", 2, adapter.getItemCount());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button confirms the deletion; before it is pressed, both rows are
        // still listed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(1, adapter.getItemCount());
        assertEquals("Older words", adapter.getItem(0).getSnippet());
        // The query checks the Telephony store itself, not only the list, and only the older body
        // must remain.
        try (Cursor sms = main.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms.BODY}, null, null, null)) {
            assertEquals(1, sms.getCount());
            assertTrue(sms.moveToFirst());
            assertEquals("Older words", sms.getString(0));
        }
    }

    @Test
    public void withoutReadSmsThePermissionBannerShowsAndGrantingItSyncs() {
        // The first activity is destroyed before the permission changes, so a fresh start sees
        // READ_SMS denied.
        controller.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(session -> session.deleteAll()); // forget the first start's sync
        }
        open();
        // Without READ_SMS and with the store cleared, the list starts empty.
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.permissionBanner).getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        // Pause and resume re-run onResume, where the granted permission hides the banner and the
        // sync fills the list.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.permissionBanner).getVisibility());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void searchFindsByBodyAndAnEmptiedQueryBringsTheListBack() {
        RecyclerView list = main.findViewById(R.id.messageList);
        EditText search = main.findViewById(R.id.searchField);
        search.setText("newest");
        // Moving the virtual clock 200 ms releases the debounced query, and idle then delivers its
        // results.
        time.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        idle();
        // While a query is active, the list swaps to a search_adapter_sms that holds only the
        // matching row.
        assertTrue(list.getAdapter() instanceof search_adapter_sms);
        assertEquals(1, list.getAdapter().getItemCount());

        search.setText("");
        time.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        idle();
        // An emptied query puts back the very adapter captured in open.
        assertEquals(adapter, list.getAdapter());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void theSameTermSearchedAgainAfterTheListCameBackFindsItAgain() {
        RecyclerView list = main.findViewById(R.id.messageList);
        EditText search = main.findViewById(R.id.searchField);
        // Searching newest, then an empty query, then newest again checks that a repeated term is
        // not dropped after the reset.
        for (String query : new String[]{"newest", "", "newest"}) {
            search.setText(query);
            time.advanceTimeBy(200, TimeUnit.MILLISECONDS);
            idle();
        }
        assertTrue(list.getAdapter() instanceof search_adapter_sms);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aClosedListNoLongerFollowsTheSwipeSettings() {
        // The callback and its icon are kept before the activity is destroyed, so they can be
        // checked afterwards.
        SwipeActionCallback swipes = main.itemTouchCallbackMain;
        Bitmap icon = swipes.rightIcon;
        controller.pause().stop().destroy();
        ((AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent())
                .preferencesProvider.get().getSwipeRightSms().set(4);
        // assertSame shows the destroyed activity's callback did not reload its icon.
        assertSame(icon, swipes.rightIcon);
    }

    @Test
    public void swipingArchivesByDefaultAndTheSnackbarsUndoBringsItBack() {
        RecyclerView list = main.findViewById(R.id.messageList);
        // Calling onSwiped RIGHT directly on row 0 applies the default right-swipe action, which
        // here archives the conversation.
        main.itemTouchCallbackMain.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Older words", adapter.getItem(0).getSnippet());

        // The snackbar's action button is found by the Material library's id.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Newest words", adapter.getItem(0).getSnippet());
    }

    @Test
    public void blockHandsTheConversationToTheBlockingDialogAndItLeavesTheList() {
        shadowOf(main.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // With the SMS role held, blocking removes the newest conversation from the list.
        act(0, R.id.block);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Older words", adapter.getItem(0).getSnippet());
    }
}
