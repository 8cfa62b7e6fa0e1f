/*
 * Base constraint helper that copies its own visibility and elevation onto the views it references
 * in a parent ConstraintLayout. init reads the layout attributes to decide which of the two
 * properties to copy, and onAttachedToWindow applies them once. The visibility and elevation
 * setters and the pre-layout hook call applyLayoutFeatures so that later changes are handed on
 * too. Subclasses supply applyConstraints.
 */
package calbetec;

import androidx.constraintlayout.widget.ConstraintHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends ConstraintHelper {
    /**
     * Set when init finds the matching layout attribute; makes onAttachedToWindow copy the
     * helper's visibility.
     */
    public boolean applyVisibility;
    /**
     * Set when init finds the matching layout attribute; makes onAttachedToWindow add the helper's
     * elevation.
     */
    public boolean applyElevation;

    public VisibilityElevationHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Subclass hook that receives the core virtual-layout widget and both measure specs; this
     * class never calls it.
     */
    public abstract void applyConstraints(androidx.constraintlayout.core.widgets.VirtualLayout widget, int widthMeasureSpec, int heightMeasureSpec);

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Only the presence of index 6 or 22 matters; their attribute values are never
                // read.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray goes back to the system pool here and must not be used afterward.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is copied unless init found at least one of the two attributes, and only when
        // the parent is a ConstraintLayout.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Propagate visibility and elevation to every referenced view
                for (int i = 0; i < this.mCount; i++) {
                    // Referenced ids with no matching view in the parent are skipped.
                    View viewById = constraintLayout.getViewById(this.mIds[i]);
                    if (viewById != null) {
                        if (this.applyVisibility) {
                            viewById.setVisibility(visibility);
                        }
                        // Elevation is added to each referenced view's existing translationZ, so a
                        // zero or negative elevation leaves it unchanged.
                        if (this.applyElevation && elevation > 0.0f) {
                            viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // applyLayoutFeatures runs after super stores the new value, so it sees the updated
        // elevation.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        applyLayoutFeatures();
    }

    @Override
    public final void updatePreLayout(ConstraintLayout constraintLayout) {
        // Hands the parent layout to applyLayoutFeatures so referenced views follow the helper
        // before layout.
        applyLayoutFeatures(constraintLayout);
    }
}
