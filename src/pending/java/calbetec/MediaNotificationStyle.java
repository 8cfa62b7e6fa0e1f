package calbetec;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaNotificationStyle extends NotificationStyle {
    public int[] compactViewIndices;
    public MediaSessionCompat$Token mediaSessionToken;

    /**
     * Builds a platform media style from the compact indices and the session token and sets it on
     * the builder. Fields must be set before apply.
     */
    @Override // calbetec.NotificationStyle
    public final void apply(FetchParams params) {
        MediaStyleImpl.setStyle(
            (Notification.Builder) params.builder,
            MediaStyleImpl.applyMediaStyle(MediaStyleImpl.createMediaStyle(), this.compactViewIndices, this.mediaSessionToken));
    }

    public MediaNotificationStyle(int id) {
        super(id);
    }
}
