/*
 * A Hilt-injectable chip layout that shows one message recipient with an avatar, a display name,
 * an address and a delete button. setRecipient fills the avatar and texts, then asks colorResolver
 * for a theme and tints the layout, texts and button with it. setOnDeleteListener wires the button
 * to a caller callback, and hideWithAnimation fades the chip out and removes it from layout.
 */
package calbetec;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.avatar_view_sms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class RecipientView extends RelativeLayout implements GeneratedComponentManager {

    /**
     * Must be set, through setColors_chip_view or directly, before setRecipient runs, because
     * setRecipient calls themeFor on it.
     */
    public AppColorScheme colorResolver;
    public ViewComponentManager componentManager;
    public boolean injected;

    /**
     * These view fields are dereferenced by setRecipient and setOnDeleteListener, so they must be
     * assigned before either method is called.
     */
    public ConstraintLayout contactLayout;

    public sms_TextView nameText;
    public sms_TextView addressText;
    public avatar_view_sms avatarView;
    public ImageView deleteButton;

    public RecipientView(Context context) {
        super(context);
    }

    public final AppColorScheme getColors_chip_view() {
        return colorResolver;
    }

    public final void setColors_chip_view(AppColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "<set-?>");
        colorResolver = colors;
    }

    public final void setOnDeleteListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Wraps the Kotlin callback in a ClickDispatcher2 with code 26 so it can serve as the
        // button's click listener.
        ClickDispatcher2 clickListener = new ClickDispatcher2(listener, 26);
        deleteButton.setOnClickListener(clickListener);
    }

    public final void setRecipient(Recipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        avatarView.setRecipient(recipient);
        Contact contact = recipient.getContact();
        // Falls back to the address when the contact has no usable name
        String name;
        if (contact != null) {
            name = contact.getName();
            if (name != null) {
                if (StringsKt.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = recipient.getAddress();
                }
            } else {
                name = recipient.getAddress();
            }
        } else {
            name = recipient.getAddress();
        }
        nameText.setText(name);
        addressText.setText(recipient.getAddress());
        // One theme per recipient supplies every colour below, so the background, texts and delete
        // icon stay matched.
        AppTheme appTheme = colorResolver.themeFor(recipient);
        ViewUtils2.setBackgroundTint(appTheme.color, contactLayout);
        nameText.setTextColor(appTheme.getPrimaryTextColor());
        addressText.setTextColor(appTheme.getSecondaryTextColor());
        ViewUtils2.setTint(deleteButton, appTheme.getPrimaryTextColor());
    }

    @Override 
    public final Object generatedComponent() {
        // Creates the manager on the first call and reuses it afterward, so each later call goes
        // through the same instance.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public final void hideWithAnimation() {
        // Fades from full opacity to transparent over 200 ms.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(200L);
        startAnimation(animation);
        // Visibility is set right after the fade starts, so the view stops taking layout space at
        // once rather than when the fade ends. It also drops focus and stops taking clicks.
        setVisibility(View.GONE);
        clearFocus();
        setClickable(false);
    }
}
