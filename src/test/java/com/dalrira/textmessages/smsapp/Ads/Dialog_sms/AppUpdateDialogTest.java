/*
 * Checks the update path of the app's start under Robolectric. A temporary config file sets
 * updatenow to yes, the remoteconfig.file property points Remote Config at it, and moreapps.url
 * points at a local more-apps server. Once the splash activity is set up, ten seconds of
 * main-looper time let the start run. The latest dialog must then be a showing AppUpdateDialogSms,
 * with no other activity started. Its update button must start an intent for the store page of the
 * app's own package.
 */
package com.dalrira.textmessages.smsapp.Ads.Dialog_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dalrira.textmessages.moreapps.MoreAppsServer;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** When Remote Config answers updatenow "yes", the start shows the update dialog and stays on the splash. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {
    private MoreAppsServer server;
    private String url;
    /**
     * Temporary XML in the same defaultsMap form the app's defaults use; stop deletes it.
     */
    private File config;

    @Before
    public void start() throws Exception {
        server = MoreAppsServer.start();
        url = System.setProperty("moreapps.url", server.baseUrl());
        // the "server's" answer: the remoteconfig.file setting of the Remote Config stand-in
        config = File.createTempFile("remote_config", ".xml");
        Files.writeString(config.toPath(), "<defaultsMap><entry><key>updatenow</key><value>yes</value></entry></defaultsMap>");
        System.setProperty("remoteconfig.file", config.getPath());
    }

    @After
    public void stop() {
        System.clearProperty("remoteconfig.file");
        if (url == null) System.clearProperty("moreapps.url"); else System.setProperty("moreapps.url", url);
        server.close();
        config.delete();
        // updatenow is static and outlives this test, so it is put back to no; otherwise the next
        // start in this process would begin with yes.
        AdsConstantSms.updatenow = "no";
    }

    @Test
    public void updateNowShowsTheUpdateDialogWhichOpensTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashAct.class).setup();
        // idleFor advances the paused main looper's clock by ten seconds and runs everything due
        // by then, including delayed posts of the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialogSms);
        assertTrue(dialog.isShowing());
        assertNull("the splash goes nowhere else", shadowOf(app).getNextStartedActivity());

        dialog.findViewById(R.id.btnUpdateApp).performClick();
        // getNextStartedActivity removes what it returns, and the queue was empty above, so this
        // is the intent the click started.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
