/*
 * Reads the popup settings' defaults through the helper got from the context, writes five
 * settings, then builds a second helper on the same context and reads them back. A value only
 * counts as kept if it reaches storage that both helpers share. The defaults must be read before
 * any write, because the written values stay in storage for the rest of the test.
 */
package com.syledor.callerid.helpers;

import static org.junit.Assert.*;

import android.content.Context;

import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.model.PopViewType;
import com.syledor.callerid.model.ThemeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The caller-ID popup settings survive a new helper; the ratio is kept within 0..100. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallerSettingsStoreTest {

    @Test
    public void popupSettingsAreStoredWithTheirDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = ContextKt.getPrefsHelper(context);
        assertTrue(prefs.isMissedCallFeatureEnable());
        assertTrue(prefs.isNoAnswerFeatureEnable());
        assertEquals(ThemeConfig.SYSTEM_THEME, prefs.getThemeConfig());

        prefs.setMissedCallFeatureEnable(false);
        prefs.setPopViewType(PopViewType.CLASSIC);
        prefs.setThemeConfig(ThemeConfig.DARK_THEME);
        prefs.setShowStandardPopupOnClassicClose(true);
        // 250 is out of range on purpose, and the second helper is expected to return 100, the
        // upper bound.
        prefs.setNavigationShowRatio(250);

        SharedPreferencesHelper again = new SharedPreferencesHelper(context);
        assertFalse(again.isMissedCallFeatureEnable());
        // This setting is never written here, so it must still hold its default of true after the
        // others change.
        assertTrue(again.isCompleteCallFeatureEnable());
        assertEquals(PopViewType.CLASSIC, again.getPopViewType());
        assertEquals(ThemeConfig.DARK_THEME, again.getThemeConfig());
        assertTrue(again.getShowStandardPopupOnClassicClose());
        assertEquals(100, again.getNavigationShowRatio());
    }
}
