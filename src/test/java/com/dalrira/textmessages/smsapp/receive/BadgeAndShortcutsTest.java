/*
 * Delivers one SMS through PhoneDelivery and checks three of its side effects together: a dynamic
 * launcher shortcut for the sender, a badge-count broadcast and an update broadcast for a widget
 * placed beforehand. The widget provider must be installed and a widget created with the shadow
 * AppWidgetManager before delivery, because the update broadcast is matched against that widget's
 * id. setUpPhone and tearDownPhone bracket the test so that the preference store and the io
 * scheduler do not leak into other tests.
 */
package com.dalrira.textmessages.smsapp.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import com.dalrira.textmessages.smsapp.AppLauncher;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Widget_Funaction.widget_provider_sms;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The side jobs of a received SMS: the launcher's unread badge, its conversation shortcuts and the placed conversation widget are brought up to date. */
@RunWith(RobolectricTestRunner.class)
public class BadgeAndShortcutsTest {

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
    }

    @After
    public void tearDown() {
        PhoneDelivery.tearDownPhone();
    }

    @Test
    public void aReceivedSmsUpdatesTheBadgeTheShortcutsAndThePlacedWidget() {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerHomeScreen();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, widget_provider_sms.class);
        info.initialLayout = R.layout.widget;
        shadowOf(widgets).addInstalledProvider(info);
        // createWidget returns the id that the later update broadcast must carry as its only
        // EXTRA_APPWIDGET_IDS entry.
        int widgetId = shadowOf(widgets).createWidget(widget_provider_sms.class, R.layout.widget);

        // deliverSms idles the main looper before returning, so every broadcast the delivery
        // caused has been recorded by the time the scan below runs.
        PhoneDelivery.deliverSms("+15557654321", "Hello there");

        // Exactly one dynamic shortcut is expected. Its short label is the bare address because
        // the sender has no contact, and its intent uses ACTION_SENDTO.
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app);
        assertEquals(1, shortcuts.size());
        assertEquals("+15557654321", shortcuts.get(0).getShortLabel().toString());
        assertEquals(Intent.ACTION_SENDTO, shortcuts.get(0).getIntent().getAction());

        boolean updated = false;
        int badge = -1;
        // Every broadcast the app sent is scanned. badge keeps the count of the last
        // BADGE_COUNT_UPDATE seen and stays -1 if there was none, while updated is OR-accumulated,
        // so one matching widget update is enough.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (AppLauncher.BADGE_COUNT_UPDATE.equals(sent.getAction())) badge = sent.getIntExtra("badge_count", -1);
            // A widget update counts only if it names this provider explicitly and its id array is
            // exactly {widgetId}; an array holding extra ids would not match.
            updated |= AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())
                    && info.provider.equals(sent.getComponent())
                    && Arrays.equals(new int[] {widgetId}, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        }
        assertTrue("the placed widget is asked to redraw", updated);
        assertEquals("one unread conversation on the launcher's badge", 1, badge);
    }
}
