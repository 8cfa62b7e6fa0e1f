/*
 * Static wrappers that pass each argument unchanged to the matching setter on a caller-supplied
 * Notification.BigPictureStyle; the class holds no state.
 */
package calbetec;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Helper for {@link Notification.BigPictureStyle}.
 */
public abstract class BigPictureStyleHelper {
    /**
     * Takes an Icon rather than a Bitmap, so it relies on the Icon overload of bigPicture.
     */
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle,
            Icon picture) {
        bigPictureStyle.bigPicture(picture);
    }

    public static void setPictureDescription(Notification.BigPictureStyle bigPictureStyle,
            CharSequence pictureDescription) {
        bigPictureStyle.setContentDescription(pictureDescription);
    }

    public static void setShowWhenCollapsed(Notification.BigPictureStyle bigPictureStyle,
            boolean showWhenCollapsed) {
        bigPictureStyle.showBigPictureWhenCollapsed(showWhenCollapsed);
    }
}
