/*
 * Static wrappers over the framework Notification.MediaStyle API: applyMediaStyle configures an
 * existing style and returns it, and each other method forwards one call.
 */
package calbetec;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle applyMediaStyle(Notification.MediaStyle mediaStyle, int[] compactViewIndices, MediaSessionCompat.Token token) {
        // Either setting is skipped when its argument is null, leaving the style's current value
        // in place.
        if (compactViewIndices != null) {
            setShowActionsInCompactView(mediaStyle, compactViewIndices);
        }
        if (token != null) {
            // The compat token is unwrapped with getToken and cast to the framework token; a
            // wrapped object of another type throws ClassCastException.
            setMediaSession(mediaStyle, (MediaSession.Token) token.getToken());
        }
        return mediaStyle;
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setShowActionsInCompactView(Notification.MediaStyle builder, int... compactViewIndices) {
        builder.setShowActionsInCompactView(compactViewIndices);
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
