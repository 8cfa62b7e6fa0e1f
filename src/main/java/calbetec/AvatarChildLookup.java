/*
 * A Function0 that returns one child view of an avatar_view_sms, chosen by kind: 0 gives the
 * initial text view, 1 the icon image, and any other value the photo image.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.ImageView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.avatar_view_sms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class AvatarChildLookup implements Function0 {
    public final int kind;
    public final avatar_view_sms avatarView;

    public AvatarChildLookup(avatar_view_sms avatarView, int i) {
        this.kind = i;
        this.avatarView = avatarView;
    }

    @Override
    public final Object invoke() {
        // Every call runs a fresh findViewById on the avatar view, so the result follows its
        // current children; an id with no matching view yields null.
        View view = this.avatarView;
        switch (this.kind) {
            case 0:
                int i = avatar_view_sms.TAG_ID;
                return (sms_TextView) view.findViewById(R.id.initial);
            case 1:
                int i2 = avatar_view_sms.TAG_ID;
                return (ImageView) view.findViewById(R.id.icon);
            default:
                int i3 = avatar_view_sms.TAG_ID;
                return (ImageView) view.findViewById(R.id.photo);
        }
    }
}
