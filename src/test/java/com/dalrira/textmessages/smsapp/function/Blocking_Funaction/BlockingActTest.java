/*
 * Tests two paths through BlockingAct: the blocked-numbers list, and the choice of an external
 * blocking manager. The first test adds a number through the add dialog, checks it against a
 * separate BlockingRepositoryImplSms, and removes it with the row's unblock button. The second
 * installs a fake package so the manager row reads as installed, picks that row, and checks the
 * stored preference. It then checks that the block confirmation names the chosen manager. Both
 * tests make RxJava io work synchronous, and tearDown resets that.
 */
package com.dalrira.textmessages.smsapp.function.Blocking_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.provider.Telephony;
import android.widget.RadioButton;
import android.widget.TextView;
import calbetec.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Collections;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.smsapp.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * J09 from the blocking screen: add a number to the blocked list through the dialog, then unblock it from its row; pick
 * another app as the blocking manager, which blocking then names before it hands the numbers on.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockingActTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void blockAndUnblockNumberFromTheBlockedNumbersScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // the user made this app the default SMS app (blocking asks for it)
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // This instance reads the same stored blocked-number list that the screen writes, so it
        // sees the screen's changes.
        BlockingRepositoryImplSms repo = new BlockingRepositoryImplSms(new PhoneNumberUtilsSms(app));

        BlockingAct act = Robolectric.buildActivity(BlockingAct.class).setup().get();
        idle();
        act.findViewById(R.id.blockedNumbers).performClick();
        idle();
        act.findViewById(R.id.add).performClick();
        idle();
        // The add tap shows a custom dialog, and its input and layblock views are looked up inside
        // that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("5550123");
        // layblock confirms the number that was typed, and with the trampoline scheduler the save
        // finishes within this tap.
        dialog.findViewById(R.id.layblock).performClick();
        idle();
        assertTrue(repo.isBlockedSms("5550123"));
        // Exactly one entry shows the number was stored once.
        assertEquals(1, repo.getBlockedNumbers().size());

        RecyclerView numbers = act.findViewById(R.id.numbers);
        numbers.measure(0, 0);
        // Layout is needed before the row exists to look up its unblock button.
        numbers.layout(0, 0, 1080, 1920);
        numbers.getChildAt(0).findViewById(R.id.unblock).performClick();
        idle();
        assertEquals(0, repo.getBlockedNumbers().size());
    }

    @Test
    public void anInstalledBlockingManagerIsChosenAndBlockingNamesIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // An installed package with this name is enough for the row to show it as installed, and
        // the other manager row stays "Not installed".
        PackageInfo callControl = new PackageInfo();
        callControl.packageName = "com.flexaspect.android.everycallcontrol";
        shadowOf(app.getPackageManager()).installPackage(callControl);

        BlockingAct act = Robolectric.buildActivity(BlockingAct.class).setup().get();
        idle();
        act.findViewById(R.id.blockingManager).performClick();
        idle();
        View row = act.findViewById(R.id.blockingManagerCallControl);
        assertEquals("Installed", ((TextView) row.findViewById(R.id.summaryView)).getText().toString());
        assertEquals("Not installed", ((TextView) act.findViewById(R.id.blockingManagerSia).findViewById(R.id.summaryView)).getText().toString());
        row.performClick();
        idle();
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        // Picking that row stores manager index 1 in preferences, and the radio button reflects
        // the stored value.
        assertEquals(1, (int) component.preferencesProvider.get().getBlockingManagerSms().get());
        assertTrue(((RadioButton) row.findViewById(R.id.radio)).isChecked());

        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, "5550123");
        values.put(Telephony.Sms.BODY, "win a prize");
        // This row has no type or date; the sync still produces a thread whose id the dialog
        // needs.
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        component.getSyncRepository().syncMessages();
        long threadId = component.getConversationRepository().getConversationsSnapshotSms(false).get(0).getId();
        // show with true asks to block the thread, and with a manager chosen the confirmation
        // names it.
        component.getBlockingDialog().show(act, Collections.singletonList(threadId), true);
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The actual message is the failure text, which makes a mismatch easy to read.
        assertTrue(String.valueOf(shadowOf(confirm).getMessage()), shadowOf(confirm).getMessage().toString().contains("Call Control"));
    }
}
