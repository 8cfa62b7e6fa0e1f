/*
 * Two stateless static helpers: one maps a boolean to VISIBLE or GONE, the other tints an image.
 */
package calbetec;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

/**
 * View helpers of the recipient list and the gallery (written from those callers; only what they call).
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Colours the icon with the theme's icon colour. */
    public static void setIcon(ImageView view, int color) {
        // The single-colour tint replaces any image tint list the view had before.
        view.setImageTintList(ColorStateList.valueOf(color));
    }
}
