/*
 * Checks what the app's start copies from Remote Config into the static fields of AdsConstantSms.
 * The first test writes marker values into those fields, sets up the splash activity and polls
 * until the more-apps list has two entries. Each poll round gives 100 ms of looper time plus a 20
 * ms real sleep, because that list is filled from the local server off the main thread. The second
 * test writes a temporary config whose two counts are not numbers. It then checks that the earlier
 * values 4 and 5 survive the start.
 */
package com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrira.textmessages.moreapps.MoreAppsServer;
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

/** The start fetches Remote Config (the stand-in reads res/xml/remote_config_defaults.xml) into AdsConstantSms; a count that is no number leaves it be. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private MoreAppsServer server;
    private String url;

    @Before
    public void start() throws Exception {
        server = MoreAppsServer.start();
        url = System.setProperty("moreapps.url", server.baseUrl());
        // The load flag is static, so a value left by another start in this process would carry
        // over; clearing it lets each start load the list afresh.
        AdsConstantSms.INSTANCE.setMoreAdsDataLoadProgress(false);
    }

    @After
    public void stop() {
        if (url == null) System.clearProperty("moreapps.url"); else System.setProperty("moreapps.url", url);
        server.close();
    }

    @Test
    public void theStartCopiesTheDefaultsFileIntoAdsConstantSms() throws Exception {
        // The markers differ from every expected value, so each assertion below fails unless the
        // start actually wrote that field.
        AdsConstantSms.GOOGLE_INTER = "before";
        AdsConstantSms.INSTANCE.setCan_Show_Native_ExitDialog("before");
        AdsConstantSms.ginter_CountDownTimer = 1;
        AdsConstantSms.INSTANCE.setMore_app_ac_name("before");
        AdsConstantSms.moreAppDataList.clear();

        Robolectric.buildActivity(SplashAct.class).setup();
        // Up to 50 rounds, about 6 s at most. idleFor advances the looper's clock, while the real
        // sleep gives the network thread time to answer.
        for (int i = 0; i < 50 && AdsConstantSms.moreAppDataList.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", AdsConstantSms.GOOGLE_INTER);
        assertEquals("yes", AdsConstantSms.INSTANCE.getCan_Show_Native_ExitDialog());
        assertEquals(30000L, AdsConstantSms.ginter_CountDownTimer);
        assertEquals("photofiltermessag", AdsConstantSms.INSTANCE.getMore_app_ac_name());
        // that account's more-apps list, from the local server the moreapps.url setting points at
        assertEquals(2, AdsConstantSms.moreAppDataList.size());
        assertEquals("Quick Notes", AdsConstantSms.moreAppDataList.get(0).getAppName());
    }

    @Test
    public void aCountThatIsNoNumberKeepsThePreviousOne() throws Exception {
        // the "server's" answer: the remoteconfig.file setting of the Remote Config stand-in
        File config = File.createTempFile("remote_config", ".xml");
        Files.writeString(config.toPath(), "<defaultsMap><entry><key>ginter_max_inter_ads_show</key><value>3x</value></entry>"
                + "<entry><key>ginter_gapbetweentwointer</key><value>30s</value></entry></defaultsMap>");
        System.setProperty("remoteconfig.file", config.getPath());
        try {
            // Values that neither 3x nor 30s can parse to. If the start wrote a default or zero
            // instead of keeping them, the assertions below would fail.
            AdsConstantSms.ginter_max_inter_ads_show = 4;
            AdsConstantSms.ginter_gapbetweentwointer = 5;
            Robolectric.buildActivity(SplashAct.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(4, AdsConstantSms.ginter_max_inter_ads_show);
            assertEquals(5, AdsConstantSms.ginter_gapbetweentwointer);
        } finally {
            // In finally so the property and the file go away even when an assertion fails, and
            // later starts read the usual config.
            System.clearProperty("remoteconfig.file");
            config.delete();
        }
    }
}
