/*
 * When a child added to the watched ViewGroup is an ImageView, it is set to keep its aspect ratio
 * and crop to fill the view; other children and removals are left alone.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;

/**
 * Watches a native ad's MediaView (kind 0, LanguageAct): an image the ad puts into it keeps its aspect ratio and
 * fills the view.
 */
public final class ChildHierarchyListener implements android.view.ViewGroup.OnHierarchyChangeListener {
    public final int kind;

    public ChildHierarchyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView image = (ImageView) child;
            // adjustViewBounds lets the view's size follow the image's ratio, and CENTER_CROP
            // scales the image to cover the view, cutting off any overflow.
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
