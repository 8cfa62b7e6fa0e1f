/*
 * Each test writes preferences through the same Preferences instance that AppColorScheme was built
 * with, then reads colours back through themeFor or themeObservable; themeFor(null) stands for the
 * app-wide colour. Differently formatted forms of one number are expected to share an auto colour,
 * and that colour must come from PALETTE.
 */
package calbetec;

import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import android.content.SharedPreferences;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A conversation's colour: its own choice, else the colour of its number (auto colour), else the app's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppColorSchemeTest {
    private Preferences prefs;
    private AppColorScheme colors;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        // Backed by the default shared preferences, the store that the tests write and
        // AppColorScheme reads.
        prefs = new Preferences(context, RxSharedPreferences.create(shared), shared);
        colors = new AppColorScheme(context, new PhoneNumberUtilsSms(context), prefs);
    }

    /**
     * Only id and address are set: the id selects the colour stored by prefs.theme(id), and the
     * address feeds the auto colour.
     */
    private static Recipient recipient(long id, String address) {
        Recipient recipient = new Recipient();
        recipient.setId(id);
        recipient.setAddress(address);
        return recipient;
    }

    @Test
    public void aRecipientsOwnColourComesFromItsPreference() {
        prefs.theme(7L).set(0xFF4CAF50);
        assertEquals(0xFF4CAF50, colors.themeFor(recipient(7L, "6502530001")).color);
        // the app theme stays as it is
        assertEquals(Preferences.DEFAULT_THEME_COLOR, colors.themeFor(null).color);
        prefs.theme().set(0xFF000000);
        assertEquals(0xFF000000, colors.themeFor(null).color);
        // With a black app colour the primary text turns white, so the text colour follows the
        // background.
        assertEquals(0xFFFFFFFF, colors.themeFor(null).getPrimaryTextColor());
    }

    @Test
    public void theAutoColourIsStableForANumber() {
        prefs.getAutoColorSms().set(true);
        int first = colors.themeFor(recipient(1L, "+1 650-253-0001")).color;
        // another conversation with the same number, written differently, gets the same colour
        assertEquals(first, colors.themeFor(recipient(2L, "(650) 253-0001")).color);
        // A fresh AppColorScheme gives the same colour, so the auto colour depends on the number
        // alone, not on earlier calls.
        assertEquals(first, new AppColorScheme(RuntimeEnvironment.getApplication(),
                new PhoneNumberUtilsSms(RuntimeEnvironment.getApplication()), prefs).themeFor(recipient(3L, "6502530001")).color);
        boolean inPalette = false;
        for (int c : AppColorScheme.PALETTE) inPalette |= c == first;
        assertTrue(inPalette);
        // with auto colour off, a conversation without its own colour takes the app's
        prefs.getAutoColorSms().set(false);
        // Recipient 1 has no stored colour, so turning auto colour off drops it back to the
        // default app colour; the app colour is not set in this test.
        assertEquals(Preferences.DEFAULT_THEME_COLOR, colors.themeFor(recipient(1L, "+1 650-253-0001")).color);
    }

    @Test
    public void theThemeObservableFollowsThePreference() {
        Recipient r = recipient(9L, "5551234");
        // Subscribed before the change, so the update arrives as a new emission.
        TestObserver<AppTheme> observer = colors.themeObservable(r).test();
        prefs.theme(9L).set(0xFFFF9800);
        // Only the latest value is checked, so any emissions before the change do not matter; with
        // no emission at all the index is -1 and the assertion fails.
        observer.assertValueAt(observer.valueCount() - 1, t -> t.color == 0xFFFF9800);
    }
}
