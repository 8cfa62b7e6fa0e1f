/*
 * Walks the night-mode setting through its choices on the settings screen under Robolectric. It
 * pins the local clock to a chosen hour by swapping the default time zone, and it routes RxJava's
 * computation scheduler to a TestScheduler so the delayed recreation runs only when the test
 * releases it. It then picks "at set times", sets a start time, switches to "follow system" and
 * finally to "off". After each choice it reads the stored preference, AppCompat's default night
 * mode, the alarms held by the AlarmManager shadow, and the recreated activity's theme and summary
 * text; tearDown restores the zone and the RxJava hooks.
 */
package com.dalrira.textmessages.smsapp.function.Settings_Funaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.data.util_sms.NightModeManagerSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;

import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import calbetec.SettingsController2;

/**
 * Night mode from the settings screen: "at set times" with a picked start time, then "follow system", then "off"; by day
 * and at night, on a clock pinned to that hour (the code reads the time of day from Calendar.getInstance()). Each gives
 * the light or the dark base theme, and the screen shows the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class NightModeSettingsTest {
    /**
     * The default zone is captured at construction so tearDown can undo pinTimeOfDay for later
     * tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final TestScheduler time = new TestScheduler(); // BaseThemedActivity's debounced recreation

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        RxJavaPlugins.reset();
    }

    /** The local clock shows [hour]:00 from now on. */
    private static void pinTimeOfDay(int hour) {
        long day = TimeUnit.DAYS.toMillis(1), half = day / 2;
        // Picks the zone offset that makes the current instant read as hour:00 local time. The
        // shift from now to the wanted hour is wrapped into the range from minus half a day up to
        // just under plus half a day. For example, at 15:30 UTC with hour 12 the raw shift is -3.5
        // h plus whole days; adding 12 h and taking it modulo 24 h gives 8.5 h, and subtracting 12
        // h gives -3.5 h, so local time reads 12:00.
        long offset = Math.floorMod(TimeUnit.HOURS.toMillis(hour) - System.currentTimeMillis() + half, day) - half;
        // The offset is at most half a day in milliseconds, so it fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "pinned"));
    }

    private static void idle() {
        // Robolectric's main looper runs posted work only when idled; 500 ms of looper time covers
        // the posted layout, click and dialog work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the [position]-th choice of the menu dialog shown last. */
    private static void chooseInMenu(int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Measuring and laying out at a fixed size makes the dialog's RecyclerView bind its rows,
        // so getChildAt returns a row; without it the list has no children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(position).performClick();
        idle();
    }

    @Test
    public void setTimesByDay() {
        setTimesArmTheAlarmsAndFollowSystemDropsThem(12, AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void setTimesAtNight() {
        // night under the first times (18:00 to 6:00), day once the night starts at 21:45
        setTimesArmTheAlarmsAndFollowSystemDropsThem(19, AppCompatDelegate.MODE_NIGHT_YES);
    }

    private void setTimesArmTheAlarmsAndFollowSystemDropsThem(int hour, int nightModeAtFirst) {
        pinTimeOfDay(hour);
        // Every request for the computation scheduler now returns the TestScheduler, so the
        // debounced work waits until advanceTimeBy below.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // a fresh start: AppCompat keeps the night mode and every activity's delegate in statics, and a change of night
        // mode would also recreate the never-destroyed activities of earlier tests in this JVM
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        try {
            // Reflection reaches AppCompat's private static collection of live delegates; if the
            // field cannot be read, the test fails here with the reflection error instead of
            // running on.
            java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ActivityController<SettingsAct> screen = Robolectric.buildActivity(SettingsAct.class).setup();
        idle();
        SettingsAct activity = screen.get();
        // The bottom entry of the router back stack is the root settings controller, and its
        // presenter holds the Preferences the rows write.
        SettingsController2 settings = (SettingsController2) activity.routerSetting.getBackstack().get(0).controller();
        Preferences prefs = settings.presenter.preferences;
        // The shadow records every alarm the app sets, which lets the test count them and read
        // their trigger times.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        activity.findViewById(R.id.night).performClick();
        idle();
        chooseInMenu(3); // Automatic (set times)
        // Advancing the TestScheduler by one second releases the debounced work that applies the
        // mode and recreates the screen; the idle after it runs that recreation on the main
        // looper.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals(NightModeManagerSms.NIGHT_MODE_AUTO, (int) prefs.getNightModeChoiceSms().get());
        assertEquals(nightModeAtFirst, AppCompatDelegate.getDefaultNightMode());
        // Set times schedule two alarms; one of them is later found at the picked start time.
        assertEquals(2, alarms.getScheduledAlarms().size());
        activity = screen.get(); // a change of night mode or of day/night recreates the screen
        boolean night = nightModeAtFirst == AppCompatDelegate.MODE_NIGHT_YES;
        // getActivityThemeRes_sms(false) gives the base theme for the current state: the dark one
        // at night and the light one by day.
        assertEquals(night ? R.style.AppBaseThemeDark : R.style.AppBaseTheme, activity.getActivityThemeRes_sms(false));
        assertEquals("Automatic (set times)", ((TextView) activity.findViewById(R.id.nightModeTextView)).getText().toString());

        activity.findViewById(R.id.nightStart).performClick();
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The cast fails the test if the start row opens any other kind of dialog.
        TimePickerDialog picker = (TimePickerDialog) shown;
        picker.updateTime(21, 45);
        // The positive button stores the picked time, and the idle after it lets the alarms and
        // the mode be updated.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        boolean startAlarm = false;
        // Any alarm whose trigger time, read in the pinned local zone, falls at 21:45 counts, so
        // the order of the scheduled alarms does not matter.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            startAlarm |= at.get(Calendar.HOUR_OF_DAY) == 21 && at.get(Calendar.MINUTE) == 45;
        }
        assertTrue("an alarm at the picked start", startAlarm);
        // Both pinned hours, 12 and 19, fall before the new 21:45 start, so both runs end in day
        // mode here.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        activity = screen.get();
        preference_view row = activity.findViewById(R.id.nightStart);
        TextView summary = row.findViewById(R.id.summaryView);
        assertEquals(View.VISIBLE, summary.getVisibility());
        // The pattern accepts both 24-hour and 12-hour formats, since the summary follows the
        // device's time format.
        assertTrue(summary.getText().toString(), summary.getText().toString().matches(".*(21:45|9:45\\s?PM).*"));

        activity.findViewById(R.id.night).performClick();
        idle();
        chooseInMenu(0); // Follow system
        // Leaving set times cancels its alarms, so the shadow's list is empty.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // The screen is read again because the mode change recreated it.
        activity = screen.get();
        activity.findViewById(R.id.night).performClick();
        idle();
        chooseInMenu(2); // Off: the light base theme
        // screen.get() is called again in each assertion because choosing Off recreates the
        // activity once more.
        assertEquals(R.style.AppBaseTheme, screen.get().getActivityThemeRes_sms(false));
        assertEquals("Off", ((TextView) screen.get().findViewById(R.id.nightModeTextView)).getText().toString());
    }
}
