/*
 * Each test starts from MainAct opened over one inbox SMS from 5550101, with every manifest
 * permission granted and RxJava's io scheduler swapped for a trampoline so background work runs
 * inline. The act helper selects the first conversation and fires a toolbar action, and refuse
 * fakes the answer to a permission request to reach MainAct's follow-up dialogs. Results are read
 * from the adapter, the latest dialog and the activities the shadow app or activity recorded. The
 * main looper moves one simulated second per idle, and the scheduler hooks are reset after each
 * test.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.AppComponent;
import calbetec.ConversationAdapter;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** MainAct's rename, add-contact, call and default-SMS-role jobs on a conversation synced from the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActionsTest {
    private Application app;
    private MainAct main;
    private ConversationAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // With the trampoline, io work runs on the calling thread, so after setup and an idle the
        // list is already loaded.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppLauncher.registerPhoneStores();
        app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted here; single tests deny some of them
        // again.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.ADDRESS, "5550101");
        values.put(Telephony.Sms.BODY, "Is the tap fixed?");
        values.put(Telephony.Sms.DATE, 1_000_000L);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        // setup takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        adapter = (ConversationAdapter) ((RecyclerView) main.findViewById(R.id.messageList)).getAdapter();
        // Activities started during setup are cleared so getNextStartedActivity returns only the
        // one the test triggers.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the trampoline doesn't leak into other tests.
        RxJavaPlugins.reset();
    }

    /**
     * Selects conversation 0 by its id and then fires the menu action, idling after each so the
     * selection is in place before the action runs.
     */
    private void act(int action) {
        adapter.toggleSelection(adapter.getItem(0).getId(), true);
        idle();
        main.onOptionsItemSelected(new RoboMenuItem(action));
        idle();
    }

    @Test
    public void renameNamesTheSelectedConversation() {
        act(R.id.rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renameInput)).setText("Plumber");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Both the stored name and the shown title must change.
        assertEquals("Plumber", adapter.getItem(0).getName());
        assertEquals("Plumber", adapter.getItem(0).getTitle());
    }

    @Test
    public void addOpensTheContactFormWithTheNumber() {
        act(R.id.add);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, form.getAction());
        // The contact form is identified by its insert action and contacts content type, with the
        // sender's number in the PHONE extra.
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, form.getType());
        assertEquals("5550101", form.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void theCallSwipeCallsTheSender() {
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).preferencesProvider.get()
                .getSwipeRightSms().set(4);
        RecyclerView list = main.findViewById(R.id.messageList);
        // The swipe is delivered straight to the touch callback, so no drag gesture has to be
        // simulated.
        main.itemTouchCallbackMain.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uri is built from the sender's number with the "tel" scheme.
        assertEquals(Uri.fromParts("tel", "5550101", null), call.getData());
    }

    @Test
    public void withoutTheSmsRoleDeleteAsksForItAndOnceGrantedDeleteAsks() {
        act(R.id.delete);
        assertTrue("no delete dialog without the role", ShadowDialog.getLatestDialog() == null);
        // The role request is started for a result, so it is read from the activity's for-result
        // queue.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_SMS, request.getStringExtra(Intent.EXTRA_ROLE_NAME));
        // The static request time on MainAct must be set once the request starts.
        assertNotNull(MainAct.smsAppRequestPermissionTime);

        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        // After one canceled request the default counter preference reads 1.
        assertEquals(Integer.valueOf(1), ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent())
                .preferencesProvider.get().getDefaultCounterSms().get());

        // Granting the role through the shadow RoleManager lets the second delete reach its
        // confirmation dialog.
        shadowOf(main.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        act(R.id.delete);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutContactsTheBannerAsksForTheRoleAndAfterTwoRefusalsForThePermissions() {
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_CONTACTS);
        // MainAct is built again after the denial so that the banner is worked out with contacts
        // missing.
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.permissionBanner).getVisibility());
        assertEquals(main.getString(R.string.main_default_sms_message),
                ((android.widget.TextView) main.findViewById(R.id.permissionText)).getText().toString());
        // Two refusals of the role, each click starting a role request that is answered with
        // RESULT_CANCELED; the third click asks for permissions instead.
        for (int refusal = 0; refusal < 2; refusal++) {
            main.findViewById(R.id.permissionButton).performClick();
            idle();
            Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
            shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
            idle();
        }
        main.findViewById(R.id.permissionButton).performClick();
        idle();
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.READ_CONTACTS));
    }

    /** The answer to a request for these permissions: each refused, Android asking again as rationale says. */
    private AlertDialog refuse(boolean rationale, String... permissions) {
        // The permissions are denied in the shadow app before the request so they count as
        // missing.
        shadowOf(app).denyPermissions(permissions);
        // MainAct makes its own request, which is then read back from the shadow activity.
        main.requestPermissionsMain();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each requested permission is marked denied when listed and granted otherwise; a
            // request for READ_SMS and READ_CONTACTS with only READ_CONTACTS listed gives GRANTED,
            // DENIED.
            boolean denied = java.util.Arrays.asList(permissions).contains(request.requestedPermissions[i]);
            results[i] = denied ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            // The rationale flag is set for every requested permission: true means Android will
            // still ask, false means it won't, which leads to the settings dialog.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[i], rationale);
        }
        // The made-up results are fed back with the request's own code, as if the system had
        // answered.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        // The follow-up dialog is the most recent dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the standard message view inside an AlertDialog.
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aRefusedPermissionGetsItsOwnDialogThatAsksAgain() {
        AlertDialog dialog = refuse(true, android.Manifest.permission.READ_CONTACTS);
        assertEquals(main.getString(R.string.main_contacts_permission_message), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        // Asking again requests only the refused contacts permission.
        assertEquals(java.util.List.of(android.Manifest.permission.READ_CONTACTS),
                java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void whenAndroidWontAskTheDialogOpensTheSettings() {
        AlertDialog dialog = refuse(false, android.Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(main.getString(R.string.main_notification_permission_settings), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The notification settings screen is started for a result.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void severalRefusedGetTheGeneralDialogThatAsksForAll() {
        AlertDialog dialog = refuse(true, android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS);
        assertEquals(main.getString(R.string.main_permission_needed), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // containsAll is used because the request may hold more than the two refused permissions.
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .containsAll(java.util.List.of(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS)));
    }

    @Test
    public void theDrawersItemsOpenTheirScreens() {
        // Each row pairs a drawer view id's name with the class name of the activity that clicking
        // it should start.
        String[][] items = {
                {"scheduledLayout", "com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct"},
                {"blockingLayout", "com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct"},
                {"backupLayout", "com.dalrira.textmessages.smsapp.function.Backup_Funaction.BackupAct"}};
        for (String[] item : items) {
            // The id is looked up by name at runtime; an unknown name gives 0, findViewById then
            // returns null and the click throws.
            main.findViewById(main.getResources().getIdentifier(item[0], "id", main.getPackageName())).performClick();
            idle();
            assertEquals(item[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void idle() {
        // Advances one second of looper time; no real sleep is needed because io work runs inline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
