/*
 * Checks that on a first run, with the network up and the more-apps list served by a local
 * MoreAppsServer, the language screen fills its big native slot with a house ad. setUp starts the
 * server, points the "moreapps.url" system property at it, grants every requested permission and
 * marks the active network as having internet. The test then runs the splash until at least two
 * house ads are loaded, and only after that opens LanguageAct. tearDown puts the property back as
 * it was and stops the server.
 */
package com.dalrira.textmessages.smsapp.Ui.Language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrira.textmessages.moreapps.MoreAppsServer;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** On the first run, online and unpaid, the language screen's native ad reports no fill and the big slot shows a house ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageAdTest {
    private MoreAppsServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = MoreAppsServer.start();
        // System.setProperty returns the previous value, so url keeps it for tearDown to restore.
        url = System.setProperty("moreapps.url", server.baseUrl());
        // The flag is static state on AdsConstantSms, so it is reset here to keep an earlier test
        // from leaving a load marked as in progress.
        AdsConstantSms.INSTANCE.setMoreAdsDataLoadProgress(false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A capabilities object carrying NET_CAPABILITY_INTERNET is set on the active network, so
        // the app's connectivity check sees it as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void tearDown() {
        // A null url means the property was unset before the test, so it is cleared rather than
        // set to null.
        if (url == null) System.clearProperty("moreapps.url"); else System.setProperty("moreapps.url", url);
        server.close();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void noFillShowsTheHouseAdInTheBigSlot() throws Exception {
        AdsConstantSms.moreAppDataList.clear();
        Robolectric.buildActivity(SplashAct.class).setup();
        // This polls for at most 50 rounds of 100 ms looper time plus 20 ms real sleep, which lets
        // the server reply on its own thread. It stops early once two ads are loaded and never
        // fails by itself; a failed load only shows in the assertions below.
        for (int i = 0; i < 50 && AdsConstantSms.moreAppDataList.size() < 2; i++) {
            idle(100);
            Thread.sleep(20);
        }
        LanguageAct language = Robolectric.buildActivity(LanguageAct.class).setup().get();
        idle(1000);
        assertEquals(View.VISIBLE, language.findViewById(R.id.rlBigNative).getVisibility());
        // The house ad's views are inflated inside flBigNative, so its name is looked up within
        // that container.
        TextView name = language.findViewById(R.id.flBigNative).findViewById(R.id.adNameClone);
        assertNotNull(name);
        // The shown text is passed as the failure message, and it must match one of the two app
        // names the server lists.
        assertTrue(name.getText().toString(), Arrays.asList("Quick Notes", "Doc Scanner").contains(name.getText().toString()));
    }
}
