/*
 * Three Robolectric tests of the settings and theme screens. Each builds the activity and idles
 * the main looper for 500 ms after every click so that posted work runs. The first checks that two
 * toggle rows write their Preferences values and that their checkboxes follow. The second opens
 * the themes screen through the start intent captured from the main screen's drawer, then taps a
 * premium entry and a free one. The third picks a different colour in the theme picker and shows
 * that it is stored only through the upgrade callback with the purchase flag. top returns the
 * controller on top of the settings router, and findSnackbar searches the view tree for a shown
 * snackbar.
 */
package com.dalrira.textmessages.smsapp.function.Settings_Funaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.AppLauncher;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calbetec.PremiumManager;
import calbetec.SettingsController2;
import calbetec.ThemePickerController;
import calbetec.ThemeUpgradeCallback;

/** The settings screen and the theme screens, driven as the user would (the app stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static Controller top(SettingsAct activity) {
        // The last index of the back stack is the most recently pushed controller, the one on
        // screen; index 0 would be the root.
        return activity.routerSetting.getBackstack().get(activity.routerSetting.getBackstackSize() - 1).controller();
    }

    @Test
    public void togglesWriteTheirPreferencesAndTheSwitchesShowThem() {
        SettingsAct activity = Robolectric.buildActivity(SettingsAct.class).setup().get();
        idle();
        SettingsController2 settings = (SettingsController2) top(activity);
        Preferences prefs = settings.presenter.preferences;
        // The starting value is read rather than assumed, so the test holds whichever default the
        // preferences give.
        boolean before = prefs.getAutoColorSms().get();
        View row = activity.findViewById(R.id.autoColor);
        CompoundButton box = row.findViewById(R.id.checkbox);
        assertEquals(before, box.isChecked());

        row.performClick();
        idle();

        assertEquals(!before, prefs.getAutoColorSms().get());
        assertEquals(!before, box.isChecked());

        View black = activity.findViewById(R.id.black);
        CompoundButton blackBox = black.findViewById(R.id.checkbox);
        // Precondition: black starts off, so one click must turn it on.
        assertFalse(prefs.getBlackSms().get());
        black.performClick();
        idle();
        assertTrue(prefs.getBlackSms().get());
        assertTrue(blackBox.isChecked());
    }

    @Test
    public void themesOpenFromTheDrawerAndAFreeThemeIsAppliedWhileAPremiumOneStaysLocked() {
        // The premium state lives in a process-wide singleton, and the test depends on it starting
        // unpaid.
        assertFalse(PremiumManager.getInstance().isPremium());
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Clears the start intents queued while MainAct was set up, so the next one read is the
        // one from the drawer click.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.themeLayout).performClick();
        Intent themes = shadowOf(app).getNextStartedActivity();
        assertEquals("the main screen's drawer opens the themes", ThemeAct.class.getName(), themes.getComponent().getClassName());
        ThemeAct activity = Robolectric.buildActivity(ThemeAct.class, themes).setup().get();
        idle();
        Preferences prefs = activity.getUserPreferences();
        // The chosen theme index is stored in getNightModeSms; its starting value is kept to show
        // that the locked tap leaves it unchanged.
        int start = prefs.getNightModeSms().get();
        RecyclerView list = activity.findViewById(R.id.recyclerThemes);
        list.measure(0, 0);
        // A fixed layout makes the list bind its rows; 4000 px of height leaves room for the rows
        // tapped below.
        list.layout(0, 0, 1080, 4000);
        // the light group: light 0, snowfall 3 (premium), autumn 5 (premium), snowy fun 2, mint meadow 4
        list.getChildAt(1).performClick();
        idle();
        // Child 1 is snowfall, a premium theme, so the stored theme stays at its start value and
        // the purchase screen is started instead.
        assertEquals(start, (int) prefs.getNightModeSms().get());
        Intent purchase = shadowOf(app).getNextStartedActivity();
        assertNotNull("a locked theme opens the purchase screen", purchase);
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());

        list.getChildAt(3).performClick();
        idle();
        // Child 3 is snowy fun, a free theme whose stored value is 2, so the tap applies it at
        // once.
        assertEquals(2, (int) prefs.getNightModeSms().get());
    }

    @Test
    public void colourPickerStoresAColourOnlyWhenPaidAndOtherwiseShowsTheSnackbar() {
        SettingsAct activity = Robolectric.buildActivity(SettingsAct.class).setup().get();
        idle();
        activity.findViewById(R.id.theme).performClick();
        idle();
        ThemePickerController picker = (ThemePickerController) top(activity);
        // The current colour is read from the presenter so the loop can pick any swatch other than
        // it.
        int before = picker.presenter.getTheme().get();
        ViewGroup palette = activity.findViewById(R.id.palette);
        View other = null;
        for (int i = 0; i < palette.getChildCount() && other == null; i++) {
            // Each palette swatch carries its colour int as its tag, and the loop stops at the
            // first swatch whose colour differs from the current one.
            if ((int) (Integer) palette.getChildAt(i).getTag() != before) other = palette.getChildAt(i);
        }
        assertNotNull(other);

        other.performClick();
        idle();

        // Unpaid, the click leaves the stored colour unchanged.
        assertEquals(before, (int) picker.presenter.getTheme().get());
        assertTrue("the upgrade snackbar is shown", findSnackbar(picker.contentViewPickerview.getRootView()));

        // the picker's callback with the purchase flag the store would give after a purchase: the colour is kept
        int colour = (Integer) other.getTag();
        // Called directly with the chosen colour and true as the purchase flag, the callback
        // stores the colour, as the next assertion checks.
        new ThemeUpgradeCallback(picker, picker.presenter, 1).invoke(colour, true);
        assertEquals(colour, (int) picker.presenter.getTheme().get());
    }

    private static boolean findSnackbar(View v) {
        // Only a snackbar content view that is shown counts, so a hidden or dismissed one is
        // ignored; the depth-first recursion covers the whole tree.
        if (v instanceof SnackbarContentLayout && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (findSnackbar(g.getChildAt(i))) return true;
        }
        return false;
    }
}
