/*
 * Inserts two inbox SMS, 40 and 20 days old, syncs them into Realm, then opens the auto-delete
 * list on SettingsAct, picks its third row and confirms the warning. It waits until the stored
 * auto-delete value is 30 and only one message remains. It then checks the remaining body, the
 * single pending JobScheduler job for AutoDeleteServiceSms, and the row's summary. The controller
 * comes from the router's first backstack entry, which gives access to the presenter's
 * preferences.
 */
package com.dalrira.textmessages.smsapp.function.Settings_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;

import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import calbetec.AppComponent;
import calbetec.SettingsController2;

/** Auto-delete from the settings screen: 30 days, confirmed, schedules the daily job and deletes only older messages. */
@RunWith(RobolectricTestRunner.class)
public class AutoDeleteSettingsTest {

    @Test
    public void thirtyDaysConfirmedSchedulesTheJobAndDeletesOnlyOlderMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        long now = System.currentTimeMillis();
        // With a 30-day limit, the 40-day-old message is past it and should be deleted, while the
        // 20-day-old one stays.
        insertSms(app, "old", now - TimeUnit.DAYS.toMillis(40));
        insertSms(app, "recent", now - TimeUnit.DAYS.toMillis(20));
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncMessages();
        // Both messages must be in Realm before the setting changes, so that the deletion can be
        // observed.
        assertEquals(2, bodies().size());

        SettingsAct activity = Robolectric.buildActivity(SettingsAct.class).setup().get();
        idle();
        // Entry 0 of the backstack is the root settings controller.
        SettingsController2 settings = (SettingsController2) activity.routerSetting.getBackstack().get(0).controller();
        activity.findViewById(R.id.autoDelete).performClick();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Index 2 is the third option, which the later assertions expect to mean 30 days.
        list.getChildAt(2).performClick(); // 30 days
        idle();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // Nothing is stored before the warning is answered; the value is still 0.
        assertEquals(0, (int) settings.presenter.preferences.getAutoDeleteSms().get()); // nothing before the answer
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for both changes, since the deletion runs in the background after the value is
        // saved.
        await(() -> settings.presenter.preferences.getAutoDeleteSms().get() == 30 && bodies().size() == 1);
        assertEquals("recent", bodies().get(0));
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        // Exactly one pending job, so confirming schedules a single job, not one per change.
        assertEquals(1, jobs.size());
        assertEquals(AutoDeleteServiceSms.class.getName(), jobs.get(0).getService().getClassName());
        preference_view row = activity.findViewById(R.id.autoDelete);
        assertTrue(((TextView) row.findViewById(R.id.summaryView)).getText().toString().contains("30"));
    }

    private static void insertSms(Application app, String body, long date) {
        ContentValues sms = new ContentValues();
        sms.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        sms.put(Telephony.Sms.ADDRESS, "+15559990003");
        sms.put(Telephony.Sms.BODY, body);
        sms.put(Telephony.Sms.DATE, date);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
    }

    /**
     * Copies the bodies into a plain list while the Realm is open; the managed objects can't be
     * read once it closes.
     */
    private static List<String> bodies() {
        try (Realm realm = Realm.getDefaultInstance()) {
            List<String> out = new java.util.ArrayList<>();
            for (Message message : realm.where(Message.class).findAll()) out.add(message.getBody());
            return out;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper while the background work goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
