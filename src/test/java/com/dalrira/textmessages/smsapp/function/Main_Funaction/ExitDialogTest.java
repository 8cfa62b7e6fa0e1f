/*
 * Starts a local more-apps server, points the moreapps.url system property at it, and before each
 * test makes the device look online with every permission granted. The test runs SplashAct so the
 * more-apps list is fetched into AdsConstantSms, then opens MainAct, presses back and checks that
 * the exit dialog fragment is showing with one of the listed app names. tearDown puts the earlier
 * property value back and closes the server, so later tests in the same JVM see the same
 * environment.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrira.textmessages.moreapps.MoreAppsServer;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.ExitDialogWithAdSms;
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

import calbetec.PremiumManager;

/**
 * Back on MainAct, unpaid and online, shows the exit dialog; its native ad reports no fill (ads stand-in), so
 * the dialog shows the more-apps house ad from the list the start fetched from the local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExitDialogTest {
    private MoreAppsServer server;
    /**
     * Holds the property's earlier value, as returned by System.setProperty, so tearDown can
     * restore it.
     */
    private String url;

    @Before
    public void setUp() throws Exception {
        server = MoreAppsServer.start();
        url = System.setProperty("moreapps.url", server.baseUrl());
        // AdsConstantSms is static and outlives a single test, so its load-progress flag is set
        // back to false before each run.
        AdsConstantSms.INSTANCE.setMoreAdsDataLoadProgress(false);
        AppLauncher.registerPhoneStores();
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the app's manifest requests.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The shadow connectivity manager needs an active network to attach capabilities to, and
        // this fails early if there is none.
        assertNotNull(cm.getActiveNetwork());
        // Giving the active network the internet capability is what makes the app see itself as
        // online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void tearDown() {
        // A null earlier value means the property was unset, and System.setProperty throws on a
        // null value, so it is cleared instead.
        if (url == null) System.clearProperty("moreapps.url"); else System.setProperty("moreapps.url", url);
        server.close();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void backShowsTheExitDialogWithAHouseAdFromTheLocalServer() throws Exception {
        // The static list is emptied so that only this run's fetch counts toward the size check.
        AdsConstantSms.moreAppDataList.clear();
        Robolectric.buildActivity(SplashAct.class).setup();
        // Waits for at least two entries for up to 50 rounds of 100 ms looper time plus 20 ms real
        // sleep; if the list stays short the loop just ends and the dialog check fails later.
        for (int i = 0; i < 50 && AdsConstantSms.moreAppDataList.size() < 2; i++) {
            idle(100);
            Thread.sleep(20);
        }
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle(300);
        // else back would end the process
        assertFalse(PremiumManager.getInstance().isPremium());
        // The exit-dialog native flag must read "yes" before back is pressed.
        assertEquals("yes", AdsConstantSms.INSTANCE.getCan_Show_Native_ExitDialog());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle(300);
        // The dialog is looked up by its "exit_dialog" tag in MainAct's fragment manager.
        DialogFragment exit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("exit_dialog");
        assertTrue(exit instanceof ExitDialogWithAdSms);
        assertTrue(exit.getDialog().isShowing());
        TextView name = exit.getView().findViewById(R.id.adNameClone);
        assertNotNull("the no-fill falls back to the house ad", name);
        // The shown name must be one of the two names the local server lists; the failure message
        // prints the actual name.
        assertTrue(name.getText().toString(), Arrays.asList("Quick Notes", "Doc Scanner").contains(name.getText().toString()));
    }
}
