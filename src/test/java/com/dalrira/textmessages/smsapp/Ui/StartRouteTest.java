/*
 * Drives the app's start routing under Robolectric by building SplashAct, letting the main looper
 * run, and reading which activities were started. On a first run the route goes to the permission
 * screen, then the language list, then main. A second run skips straight to main, and the third
 * open sends unpaid users to the purchase screen. Every test starts with all manifest permissions
 * and overlay drawing granted. The started() helper drains Robolectric's queue of started intents,
 * so the order of checks within a test matters.
 */
package com.dalrira.textmessages.smsapp.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** The start: SplashAct's routing, the permission screen, the language choice (named in the settings), and the premium gate. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {

    private Application app;

    @Before
    public void grant() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The overlay permission is granted as well, so it cannot hold the routing back.
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static void idle(long seconds) {
        // This advances the main looper clock by whole seconds and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The first activity of that class that the app started since the last call (others are dropped). */
    private Intent started(Class<?> activity) {
        // Each non-matching intent is consumed and lost. A later call therefore sees only
        // activities started after the match, and it returns null once the queue is empty.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) return i;
        }
        return null;
    }

    private static void splash() {
        Robolectric.buildActivity(SplashAct.class).setup();
        // Ten seconds of looper time covers the splash's delayed routing before the tests look at
        // what it started.
        idle(10);
    }

    @Test
    public void firstRunGoesThroughPermissionsAndLanguageToMain() {
        splash();
        Intent permission = started(PermissionAct.class);
        assertNotNull("the splash opens the permission screen on a first run", permission);

        PermissionAct permissionAct = Robolectric.buildActivity(PermissionAct.class, permission).setup().get();
        // The permissions are already granted in setUp, so this tap goes straight on to the
        // language screen.
        permissionAct.findViewById(R.id.bottomBar).performClick();
        idle(1);
        Intent language = started(LanguageAct.class);
        assertNotNull("with the permissions granted, the language screen comes next", language);

        LanguageAct languageAct = Robolectric.buildActivity(LanguageAct.class, language).setup().get();
        idle(1);
        RecyclerView list = languageAct.findViewById(R.id.rv_language);
        // The third row (index 2) is the one the test expects to store "fr". Changing the order of
        // the language list would break this index.
        list.getChildAt(2).performClick();
        languageAct.findViewById(R.id.ivDone).performClick();
        idle(1);
        assertNotNull("done opens the main screen", started(MainAct.class));
        // Done both saves the chosen language and clears the first-install flag, and the
        // second-run routing depends on that flag.
        assertEquals("fr", MyApplication.Companion.getPrimaryStore().getLanguage());
        assertFalse(MyApplication.Companion.getPrimaryStore().isFirstInstall());
        // Any activity created after the choice should pick up the stored locale, so a fresh
        // PermissionAct is enough to check it.
        PermissionAct next = Robolectric.buildActivity(PermissionAct.class).setup().get();
        assertEquals("the next screen shows in the chosen language", "fr",
                next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        idle(1);
        assertEquals("the settings' language row names it", "Français",
                ((TextView) settings.findViewById(R.id.languageTextView)).getText().toString());
    }

    @Test
    public void secondRunGoesStraightToMain() {
        // Only POST_NOTIFICATIONS is denied, so the permission screen has exactly one thing to ask
        // for when topBar is tapped.
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        splash();
        PermissionAct permissionAct = Robolectric.buildActivity(PermissionAct.class, started(PermissionAct.class)).setup().get();
        permissionAct.findViewById(R.id.topBar).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(permissionAct).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // Robolectric does not deliver permission results itself, so the grant is fed to the
        // activity by hand with the request's own code.
        permissionAct.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(1);
        assertTrue("the grant goes on to the next screen", permissionAct.isFinishing());
        // The queue is emptied so that started() below sees only what the second splash starts.
        shadowOf(app).clearNextStartedActivities();
        // Writing the first-install key directly stands in for a finished first run. commit()
        // makes it take effect before the next splash reads it.
        MyApplication.Companion.getPrimaryStore().prefs.edit().putBoolean("Message_IS_FIRST_INSTALL_APPwww", false).commit();
        splash();
        assertNotNull(started(MainAct.class));
    }

    @Test
    public void thirdOpenShowsThePurchaseScreenToUnpaidUsers() {
        // With open_count at 2, the splash counts this start as the third open.
        app.getSharedPreferences("app_open_prefs", Context.MODE_PRIVATE).edit().putInt("open_count", 2).commit();
        splash();
        Intent purchase = started(PurchaseActivity.class);
        assertNotNull(purchase);
        // The splash marks the intent with isFromSplash, and the purchase screen reads that extra.
        assertTrue(purchase.getBooleanExtra("isFromSplash", false));
    }
}
