/*
 * Inspects a platform Notification.BubbleMetadata and returns an EmptyPlaceholder when it has an
 * intent. It returns null when the metadata or its intent is absent. The other metadata getters
 * are called, but their results are not kept or passed on.
 */
package calbetec;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public abstract class BubbleMapper {

    public static EmptyPlaceholder toBubble(Notification.BubbleMetadata metadata) {
        // A null metadata or a null intent returns null before the icon or any other field is
        // read.
        if (metadata == null || metadata.getIntent() == null) {
            return null;
        }

        PendingIntent intent = metadata.getIntent();
        Icon icon = metadata.getIcon();
        PorterDuff.Mode mode = IconCompat.OooOO0O;
        // From here on the intent is known to be present, and the icon is passed to
        // Checks.requireNonNull.
        Checks.requireNonNull(icon);
        if (intent == null) {
            throw new NullPointerException("Bubble requires non-null pending intent");
        }
        metadata.getAutoExpandBubble();
        metadata.getDeleteIntent();
        metadata.isNotificationSuppressed();
        if (metadata.getDesiredHeight() != 0) {
            Math.max(metadata.getDesiredHeight(), 0);
        }
        if (metadata.getDesiredHeightResId() != 0) {
            metadata.getDesiredHeightResId();
        }
        return new EmptyPlaceholder();
    }
}
