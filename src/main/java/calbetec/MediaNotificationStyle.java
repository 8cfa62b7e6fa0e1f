/*
 * Applies a platform media notification style to the builder, carrying the compact-view action
 * indices and the media session token held in the two fields.
 */
package calbetec;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaNotificationStyle extends NotificationCompat.Style {
    /**
     * Both fields are read only when apply runs, so they must be set before the notification is
     * built.
     */
    public int[] compactViewIndices;
    public MediaSessionCompat.Token mediaSessionToken;

    @Override // calbetec.NotificationStyle
    public final void apply(NotificationBuilderWithBuilderAccessor params) {
        MediaStyleHelper.setStyle(
            params.getBuilder(),
            MediaStyleHelper.applyMediaStyle(MediaStyleHelper.createMediaStyle(), this.compactViewIndices, this.mediaSessionToken));
    }

    public MediaNotificationStyle(int id) {
        super();
    }
}
