/*
 * Drives the settings screen under Robolectric, clicks the black-look row, and waits until the
 * activity controller holds a new activity instance. It then checks that the rebuilt screen still
 * has the settings controller at the bottom of its router back stack and the black checkbox
 * ticked. The wait loop both sleeps in real time and advances the paused main looper, so it covers
 * work delayed on either clock.
 */
package com.dalrira.textmessages.smsapp.function.Settings_Funaction;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import com.dalrira.textmessages.smsapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import calbetec.SettingsController2;

/** A change of the look (here black) rebuilds the open screen, which comes back showing the new value. */
@RunWith(RobolectricTestRunner.class)
public class LookChangeTest {

    @Test
    public void blackRebuildsTheSettingsScreen() throws InterruptedException {
        ActivityController<SettingsAct> screen = Robolectric.buildActivity(SettingsAct.class).setup();
        // Lets the first layout and posted work settle before the instance is captured, so the
        // identity check compares against the finished first screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SettingsAct before = screen.get();

        before.findViewById(R.id.black).performClick();
        // the handler waits 400 ms of real time (debounce) before it rebuilds
        for (int i = 0; i < 60 && screen.get() == before; i++) {
            // Each pass sleeps 50 ms and then runs 50 ms of looper time; at most 60 passes gives
            // about 3 seconds, after which the assertion below fails instead of the test hanging.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The extra idle lets the recreated activity finish its setup, including its router,
        // before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        SettingsAct after = screen.get();
        assertNotSame("the screen is rebuilt", before, after);
        assertTrue(after.routerSetting.getBackstack().get(0).controller() instanceof SettingsController2);
        // The checkbox is looked up inside the black row because every preference row carries a
        // child with the same checkbox id.
        CompoundButton box = after.findViewById(R.id.black).findViewById(R.id.checkbox);
        assertTrue(box.isChecked());
    }
}
