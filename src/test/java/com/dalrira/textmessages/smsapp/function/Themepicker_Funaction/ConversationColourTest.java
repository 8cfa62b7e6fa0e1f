/*
 * Inserts one inbox SMS into the provider, syncs it into Realm through the Hilt app component, and
 * reads the new conversation's thread id and first recipient id. It opens conversation info, taps
 * the theme row, checks that the pushed picker is bound to that recipient id, and drags on the HSV
 * square to make a custom colour. Applied unpaid, the colour is not stored and the snackbar shows.
 * The upgrade callback with the purchase flag then stores it under the recipient, while key 0
 * keeps the app's colour. The colour scheme, the info row's icon tint and the chat bubble's
 * background are checked last, with await polling while the asynchronous work runs.
 */
package com.dalrira.textmessages.smsapp.function.Themepicker_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Telephony;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bluelinelabs.conductor.Router;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Conversation_info_Funation.ConversationInfoAct;
import com.google.android.material.snackbar.SnackbarContentLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calbetec.AppComponent;
import calbetec.PremiumManager;
import calbetec.ThemePickerController;
import calbetec.ThemeUpgradeCallback;

/**
 * A conversation's own colour: conversation info's theme row opens the picker for that recipient; a colour dragged on
 * the HSV picker is kept only when paid, and then is that conversation's colour (its bubbles'), not the app's.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationColourTest {

    @Test
    public void aCustomColourPickedForAConversationIsItsColourOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        // Granting both permissions lets the app's SMS and contacts reads go through under
        // Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        ContentValues sms = new ContentValues();
        sms.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        sms.put(Telephony.Sms.ADDRESS, "+15559990005");
        sms.put(Telephony.Sms.BODY, "colours");
        sms.put(Telephony.Sms.DATE, 1_000L);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        // The application is Hilt's generated component manager; casting its component to
        // AppComponent reaches the repositories and providers used below.
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        // The sync copies the provider's message into Realm and creates the conversation that is
        // read next.
        component.getSyncRepository().syncMessages();
        long threadId;
        long recipientId;
        // try-with-resources closes the Realm instance; the ids are copied out as primitives, so
        // they stay usable after it closes.
        try (Realm realm = Realm.getDefaultInstance()) {
            Conversation conversation = realm.where(Conversation.class).findFirst();
            threadId = conversation.getId();
            recipientId = conversation.getRecipients().get(0).getId();
        }
        Preferences prefs = component.preferencesProvider.get();
        // theme(0) is the app-wide colour, and per-recipient colours are keyed by recipient id
        // below.
        int appColour = prefs.theme(0).get();
        assertFalse(PremiumManager.getInstance().isPremium());

        ConversationInfoAct info = Robolectric.buildActivity(ConversationInfoAct.class,
                new Intent(app, ConversationInfoAct.class).putExtra("threadId", threadId)).setup().get();
        // Polling is needed because the info screen's rows are filled asynchronously.
        await(() -> info.findViewById(R.id.lout_theme) != null);
        info.findViewById(R.id.lout_theme).performClick();
        idle();
        Router router = info.getConductorRouter();
        ThemePickerController picker = (ThemePickerController) router.getBackstack().get(router.getBackstackSize() - 1).controller();
        // The picker's getThreadId holds the recipient's id here, and the colour is stored under
        // that id.
        assertEquals(recipientId, picker.getThreadId());

        // drag the swatch over the saturation/brightness square
        HSV_pickerView_sms hsv = picker.getView().findViewById(R.id.hsvPicker);
        View square = hsv.findViewById(R.id.saturation);
        // A zero width would mean no layout pass had run, and every touch coordinate below would
        // collapse to 0.
        assertTrue("the picker is laid out", square.getWidth() > 0);
        touch(square, MotionEvent.ACTION_DOWN, 0, 0);
        // The move ends at half the width and a quarter of the height, away from the starting
        // corner, so the picked colour changes, as the assertion below requires.
        touch(square, MotionEvent.ACTION_MOVE, square.getWidth() / 2f, square.getHeight() / 4f);
        touch(square, MotionEvent.ACTION_UP, square.getWidth() / 2f, square.getHeight() / 4f);
        // The picker exposes its selection as a BehaviorSubject, and its current value is the
        // colour the drag produced.
        int custom = ((BehaviorSubject<Integer>) hsv.getSelectedColorPickerView()).getValue();
        assertNotEquals(appColour, custom);

        picker.getView().findViewById(R.id.applyColor).performClick();
        idle();
        // An unset recipient colour reads as the app's colour, so equality here means nothing was
        // stored.
        assertEquals("unpaid: nothing stored", appColour, (int) prefs.theme(recipientId).get());
        assertTrue("the upgrade snackbar is shown", findSnackbar(picker.getView().getRootView()));

        // the picker's callback with the purchase flag the store would give after a purchase
        new ThemeUpgradeCallback(picker, picker.presenter, 1).invoke(custom, true);
        assertEquals(custom, (int) prefs.theme(recipientId).get());
        assertEquals("the app's colour stays", appColour, (int) prefs.theme(0).get());
        Recipient recipient;
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm returns a detached object that stays readable after the realm is
            // closed.
            recipient = realm.copyFromRealm(realm.where(Recipient.class).equalTo("id", recipientId).findFirst());
        }
        assertEquals(custom, component.appColorScheme().themeFor(recipient).color);

        // back on conversation info, the recipient's theme row shows the colour
        router.handleBack();
        await(() -> {
            View row = info.findViewById(R.id.lout_theme);
            if (row == null) return false;
            ImageView icon = row.findViewById(R.id.icon);
            // The tint is null until the row is bound, so it is checked before its colour is read.
            return icon.getImageTintList() != null && icon.getImageTintList().getDefaultColor() == custom;
        });

        // and the conversation's bubbles take it
        ChatAct chat = Robolectric.buildActivity(ChatAct.class, new Intent(app, ChatAct.class).putExtra("threadId", threadId)).setup().get();
        await(() -> chat.findViewById(R.id.body) != null
                && ((GradientDrawable) chat.findViewById(R.id.body).getBackground()).getColor().getDefaultColor() == custom);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is built with the same down and event time and no meta state, which is enough
        // for the view's touch handling.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    private static boolean findSnackbar(View v) {
        if (v instanceof SnackbarContentLayout && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (findSnackbar(g.getChildAt(i))) return true;
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * At most 100 rounds of a 50 ms real sleep plus a 500 ms looper idle, about 5 seconds of real
     * time; a final check after the loop throws if the condition still fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
