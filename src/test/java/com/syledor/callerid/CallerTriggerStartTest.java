package com.syledor.callerid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.syledor.callerid.services.CIdLegacyForegroundService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The phone-state permission granted after the app started (as on the permission screen): the call-state trigger starts with the next screen. */
@RunWith(RobolectricTestRunner.class)
public class CallerTriggerStartTest {

    @Test
    public void triggerStartsOnceThePhoneStateIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull("not before the permission", shadowOf(app).getNextStartedService());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(SplashAct.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("call-state service", started);
        assertEquals(CIdLegacyForegroundService.class.getName(), started.getComponent().getClassName());
    }
}
