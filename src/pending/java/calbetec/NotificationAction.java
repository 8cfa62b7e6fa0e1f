/*
 * Immutable notification action that holds an icon, title, intent, extras, remote inputs and
 * flags. Both convenience constructors turn a resource id into an IconCompat, using null for id 0,
 * and delegate to the IconCompat constructor.
 */
package calbetec;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public int iconResource;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInputData[] remoteInputs;
    public final boolean authenticationRequired;
    public final int semanticAction;
    public final boolean isContextual;
    public final boolean showsUserInterface;

    public NotificationAction(int i, String str, PendingIntent pendingIntent) {
        // Defaults: authenticationRequired true, semanticAction 0, allowGeneratedReplies true,
        // isContextual false, showsUserInterface false.
        this(i != 0 ? IconCompat.createWithResource(null, "", i) : null, str, pendingIntent, new Bundle(), null, null, true, 0, true, false, false);
    }

    public NotificationAction(int i, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputData[] remoteInputArr, RemoteInputData[] remoteInputArr2, boolean z, int i2, boolean z2, boolean z3, boolean z4) {
        this(i != 0 ? IconCompat.createWithResource(null, "", i) : null, charSequence, pendingIntent, bundle, remoteInputArr, remoteInputArr2, z, i2, z2, z3, z4);
    }

    /**
     * The seventh to eleventh parameters map to authenticationRequired, semanticAction,
     * allowGeneratedReplies, isContextual and showsUserInterface, in that order.
     */
    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputData[] remoteInputArr, RemoteInputData[] remoteInputArr2, boolean z, int i, boolean z2, boolean z3, boolean z4) {
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // An unknown type (-1) is resolved from the wrapped platform icon.
            int type = iconCompat.mType;
            // IconCompat type 2 is a resource icon, so only resource icons fill iconResource, and
            // it stays 0 otherwise.
            if ((type == -1 ? CompatHelper.getIconType(iconCompat.mObj1) : type) == 2) {
                this.iconResource = iconCompat.getResId();
            }
        }
        // The title is passed through limitCharSequenceLength rather than stored as given.
        this.title = NotificationBuilder.limitCharSequenceLength(charSequence);
        this.actionIntent = pendingIntent;
        // A null bundle becomes an empty Bundle, so extras is never null.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.remoteInputs = remoteInputArr;
        this.authenticationRequired = z;
        this.semanticAction = i;
        this.allowGeneratedReplies = z2;
        this.isContextual = z3;
        this.showsUserInterface = z4;
    }
}
