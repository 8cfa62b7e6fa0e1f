/*
 * Exercises the night-mode manager against real Preferences, the AppCompat default night mode and
 * Robolectric's shadow AlarmManager. setUp builds Preferences over the app's default-named shared
 * preferences and gives the manager a widget manager that only counts theme updates. Tests set the
 * night window's start and end, choose a mode with updateNightMode, then read back the alarms, the
 * stored choice and the AppCompat mode. isNight is also checked directly with calendars built by
 * at. The shadow alarm list is read after each call, so it shows the alarms in force at that
 * moment.
 */
package com.dalrira.textmessages.data.util_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NightModeManagerSmsTest {

    private Application app;
    private Preferences prefs;
    private int widgetUpdates;
    private NightModeManagerSms manager;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The name packageName + "_preferences" is the file the default shared preferences use, so
        // code reading PreferenceManager's defaults sees the same values.
        SharedPreferences shared = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs = new Preferences(app, RxSharedPreferences.create(shared), shared);
        // Only updateThemeSms is counted; if widgetUpdates stayed 0, the theme change never
        // reached the widgets.
        WidgetManagerSms widget = new WidgetManagerSms() {
            @Override
            public void updateThemeSms() {
                widgetUpdates++;
            }

            @Override
            public void updateUnreadCount() {
            }
        };
        manager = new NightModeManagerSms(app, prefs, widget);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Reduces a time to minutes past local midnight: 22:30 gives 22*60+30 = 1350. The date is
     * dropped so that an alarm set for tomorrow still compares equal.
     */
    private static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    @Test
    public void scheduledModeSetsDailyAlarmsAtTheChosenTimes() {
        manager.setNightStart(22, 30);
        manager.setNightEnd(7, 15);
        // Setting the times alone schedules nothing. Alarms appear only once the scheduled mode is
        // chosen.
        assertTrue("no alarms before the scheduled mode is chosen", alarms.getScheduledAlarms().isEmpty());

        // Captured before updateNightMode, so each trigger must fall within the next 24 hours
        // after this moment.
        long before = System.currentTimeMillis();
        manager.updateNightMode(NightModeManagerSms.NIGHT_MODE_AUTO);

        assertEquals(Integer.valueOf(NightModeManagerSms.NIGHT_MODE_AUTO), prefs.getNightModeChoiceSms().get());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        List<Integer> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertTrue(alarm.getTriggerAtMs() > before);
            // Each alarm is the next occurrence of its time: strictly after now, at most one day
            // ahead, and repeating every INTERVAL_DAY as an RTC_WAKEUP alarm.
            assertTrue(alarm.getTriggerAtMs() <= before + AlarmManager.INTERVAL_DAY);
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Each alarm's PendingIntent must be a broadcast to this receiver component.
            assertEquals("com.dalrira.textmessages.data.receiver_sms.NightModeReceiverSms", intent.getComponent().getClassName());
            assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
            times.add(minuteOfDay(alarm.getTriggerAtMs()));
        }
        assertTrue(times.toString(), times.contains(22 * 60 + 30));
        assertTrue(times.toString(), times.contains(7 * 60 + 15));

        // The theme in force matches the clock now.
        boolean night = manager.isNight(Calendar.getInstance());
        // The expectation comes from the manager's own isNight on the current time, so the test
        // holds whichever side of the window it runs in.
        assertEquals(night, prefs.getNightSms().get());
        assertEquals(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.getDefaultNightMode());
        assertTrue(widgetUpdates > 0);

        // Moving a time moves its alarm.
        manager.setNightStart(21, 0);
        // Only the start moved. The list must still hold two alarms, with the end at 7:15, which
        // shows the old start alarm was replaced rather than added to.
        times.clear();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            times.add(minuteOfDay(alarm.getTriggerAtMs()));
        }
        assertEquals(2, times.size());
        assertTrue(times.toString(), times.contains(21 * 60));
        assertTrue(times.toString(), times.contains(7 * 60 + 15));
    }

    @Test
    public void nightWindowSpansMidnight() {
        manager.setNightStart(22, 30);
        manager.setNightEnd(7, 15);

        // The window from 22:30 to 7:15 crosses midnight, so both 23:00 and 0:05 count as night.
        assertTrue(manager.isNight(at(23, 0)));
        assertTrue(manager.isNight(at(0, 5)));
        // The start is inclusive and the end exclusive: 22:30 is night, while 7:15 is already day.
        assertTrue(manager.isNight(at(22, 30)));
        assertFalse(manager.isNight(at(7, 15)));
        assertFalse(manager.isNight(at(12, 0)));
    }

    @Test
    public void otherModesCancelTheAlarmsAndApplyAtOnce() {
        manager.updateNightMode(NightModeManagerSms.NIGHT_MODE_AUTO);
        // Scheduled mode gives two alarms, one for the start and one for the end.
        assertEquals(2, alarms.getScheduledAlarms().size());

        manager.updateNightMode(Preferences.NIGHT_MODE_ON);
        // Leaving scheduled mode removes both alarms and applies night straight away.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs.getNightSms().get());

        manager.updateNightMode(Preferences.NIGHT_MODE_SYSTEM);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // Following the system stores 0 in the night-mode preference.
        assertEquals(Integer.valueOf(0), prefs.getNightModeSms().get());

        // The alarm's call changes nothing unless the scheduled mode is chosen.
        manager.updateCurrentTheme(AppCompatDelegate.MODE_NIGHT_YES);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Keeps today's date and the current seconds; only the hour and the minute are replaced.
     */
    private static Calendar at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }
}
