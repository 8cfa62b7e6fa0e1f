/*
 * Builds a window-manager overlay that lets the user text the last caller one of three preset
 * replies or a typed one. The constructor inflates the layout, wires each row, the send buttons,
 * the input field and the close button to listeners that call back into sendMessage, close,
 * showKeyboard and postDelayedSafe, and then picks the first preset. sendMessage uses SmsManager
 * when SEND_SMS is granted and otherwise hands the text to this app's compose screen. Both paths
 * end in close, which removes the view and clears the side-view slot of ViewOverlayUtils if this
 * instance holds it.
 */
package calbetec;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.ViewKt;
import com.syledor.callerid.services.CIdLegacyForegroundService;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Caller-ID module: the floating quick-reply window that sits at the side of the screen during and
 * after a call (ViewOverlayUtils.sideView). It offers three preset answers (a radio mark per row,
 * the picked row shows its send button) and a field for a message of one's own; sending texts the
 * caller (prefsHelper.callPhoneNumber) and closes the window. Written from its callers:
 * EditTextFocusListener (layoutParams / windowManager: the window turns focusable while the field is
 * edited), EditTextSubmitCallback (service, sendMessage), OptionSelectedCallback, EditorActionListener
 * and OverlayCleanupTask (postDelayedSafe, views), ViewActionRunnable (showKeyboard), DeferredCallRunnable
 * (adds it to the window manager).
 */
public final class FloatingMessageView extends LinearLayout {
    public final CIdLegacyForegroundService service;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final MessageViews views;

    public FloatingMessageView(CIdLegacyForegroundService service, WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        super(service);
        this.service = service;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        // Inflating with attachToRoot false still gives the root layout params from this parent.
        // addView then makes it the only child, and MessageViews looks up the views inside it.
        View root = LayoutInflater.from(service).inflate(R.layout.floating_message_cid, this, false);
        addView(root);
        this.views = new MessageViews(root);

        // Both colours are read once and captured by every listener, so a row's text colour only
        // ever switches between these two values.
        int normalColor = ContextCompat.getColor(service, R.color.ci_light_on_surface);
        int pickedColor = ContextCompat.getColor(service, R.color.ci_msg_picked_cid);
        MessageViews v = views;
        // Only the first row uses a plain click listener with selectFirst, while rows two and
        // three go through OptionSelectedCallback with the indexes 0 and 1.
        MessageViews.require(root, R.id.llCidRow1).setOnClickListener(x -> selectFirst(normalColor, pickedColor));
        ViewKt.setSingleClickListener(MessageViews.require(root, R.id.llCidRow2), new OptionSelectedCallback(v, normalColor, pickedColor, this, 0));
        ViewKt.setSingleClickListener(MessageViews.require(root, R.id.llCidRow3), new OptionSelectedCallback(v, normalColor, pickedColor, this, 1));
        // Each preset send button passes its preset index, 0 to 2, to EditTextSubmitCallback.
        ViewKt.setSingleClickListener(v.firstSendView, new EditTextSubmitCallback(0, this, v));
        ViewKt.setSingleClickListener(v.secondSendView, new EditTextSubmitCallback(1, this, v));
        ViewKt.setSingleClickListener(v.thirdSendView, new EditTextSubmitCallback(2, this, v));
        // The own-message button sends the field's current text as it is, and sendMessage rejects
        // it when it is blank.
        ViewKt.setSingleClickListener(v.customSendView, x -> {
            sendMessage(this.service, v.messageInput.getText().toString());
            return Unit.INSTANCE;
        });
        v.messageInput.setOnFocusChangeListener(new EditTextFocusListener(normalColor, this, v));
        v.messageInput.setOnEditorActionListener(new EditorActionListener(0, this, v));
        ViewKt.setSingleClickListener(MessageViews.require(root, R.id.ivCidMessageClose), x -> {
            close();
            return Unit.INSTANCE;
        });
        // The first preset is picked when the window opens.
        selectFirst(normalColor, pickedColor);
    }

    /**
     * Marks row one as picked, so its text takes the picked colour and only its send button is
     * VISIBLE. INVISIBLE rather than GONE keeps the space of the other buttons so the rows do not
     * shift, and the input field then loses focus so the keyboard closes.
     */
    private void selectFirst(int normalColor, int pickedColor) {
        MessageViews v = views;
        v.firstMessageText.setTextColor(pickedColor);
        v.secondMessageText.setTextColor(normalColor);
        v.thirdMessageText.setTextColor(normalColor);
        v.firstSendView.setVisibility(View.VISIBLE);
        v.secondSendView.setVisibility(View.INVISIBLE);
        v.thirdSendView.setVisibility(View.INVISIBLE);
        v.customSendView.setVisibility(View.INVISIBLE);
        v.firstRadio.setImageResource(R.drawable.ci_radio_selected);
        v.secondRadio.setImageResource(R.drawable.ci_radio_unselected);
        v.thirdRadio.setImageResource(R.drawable.ci_radio_unselected);
        postDelayedSafe(v.messageInput);
    }

    /**
     * Texts the caller: directly when the app may send SMS, otherwise through this app's compose
     * screen with the text filled in. Then the window closes.
     */
    public final void sendMessage(Context context, String text) {
        String number = ContextKt.getPrefsHelper(context).getCallPhoneNumber();
        // The text is checked first, so a blank message shows the empty-message toast even when no
        // number is known. The text is trimmed only for this test and is sent untrimmed.
        if (text == null || text.trim().isEmpty()) {
            ContextKt.showCustomToast(context, context.getString(R.string.ci_msg_empty_cid));
            return;
        }
        // The literal string Unknown counts as no number, like null or blank.
        if (number == null || number.trim().isEmpty() || "Unknown".equals(number)) {
            ContextKt.showCustomToast(context, context.getString(R.string.ci_msg_no_number_cid));
            return;
        }
        boolean sent = false;
        // Without the permission, sent stays false and the compose-screen path below runs.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
            try {
                // getSystemService can give null here, and then the default SmsManager is used.
                SmsManager sms = context.getSystemService(SmsManager.class);
                if (sms == null) {
                    sms = SmsManager.getDefault();
                }
                // divideMessage splits text longer than one SMS into parts, and
                // sendMultipartTextMessage sends them as one message. No sent or delivery intents
                // are given, so the toast means only that the message was handed to the system.
                ArrayList<String> parts = sms.divideMessage(text);
                sms.sendMultipartTextMessage(number, null, parts, null, null);
                sent = true;
                ContextKt.showCustomToast(context, context.getString(R.string.ci_msg_sent_cid));
            } catch (Exception e) {
                sent = false;
            }
        }
        // This path runs when the permission is missing or when SmsManager threw.
        if (!sent) {
            // The number is URI-encoded so characters such as + or # survive in the smsto: URI,
            // and sms_body carries the text.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
            intent.putExtra("sms_body", text);
            // setPackage limits the intent to this app, so no other SMS app handles it. NEW_TASK
            // is needed because the context need not be an activity.
            intent.setPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no activity accepts the intent, the failure toast shows and the method
                // returns without calling close, so the window stays open for another try.
                context.startActivity(intent);
            } catch (Exception e) {
                ContextKt.showCustomToast(context, context.getString(R.string.ci_msg_failed_cid));
                return;
            }
        }
        close();
    }

    /** Takes the window off the screen and clears its slot. */
    public final void close() {
        // The focus drop is queued on the root first. The removal below happens at once, and the
        // queued step runs 150 ms later.
        postDelayedSafe(views.view);
        try {
            // removeView throws for a view that is not attached, so the check and the catch make a
            // second close harmless.
            if (isAttachedToWindow()) {
                windowManager.removeView(this);
            }
        } catch (Exception ignored) {
        }
        // The slot is cleared only while it still holds this window, so a newer window placed
        // there is kept.
        if (ViewOverlayUtils.INSTANCE.getSideView() == this) {
            ViewOverlayUtils.INSTANCE.setSideView(null);
        }
    }

    /** Gives the view focus and opens the keyboard for it. */
    public static void showKeyboard(View view) {
        // The view takes focus first so the keyboard attaches to it, and a missing
        // InputMethodManager leaves the keyboard closed.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A moment later, takes the focus from the view (or from its focused child) and closes the
     * keyboard; the window then turns non-focusable again (EditTextFocusListener). Never throws.
     */
    public static void postDelayedSafe(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        // The work runs 150 ms later on the view's thread. findFocus is read before clearFocus
        // because nothing is focused after the clear, and the keyboard would then be hidden
        // through the view itself.
        view.postDelayed(() -> {
            try {
                View focused = view.findFocus();
                view.clearFocus();
                ViewKt.hideKeyboard(focused != null ? focused : view);
            } catch (Exception ignored) {
            }
        }, 150L);
    }
}
