/*
 * Static one-line bridges to platform view APIs: PropertyMapper registrations for navigation,
 * title and popup attributes, WindowInsets.Builder creation and setters,
 * View.setTransitionVisibility and ViewPager2 attribute saving. Each forwards its arguments
 * unchanged, so behaviour and preconditions are those of the wrapped call.
 */
package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrira.textmessages.smsapp.R;

public abstract class ViewAttrs {
    /**
     * Each map call returns the int property id a later PropertyReader write must use; the call
     * matches the attribute's kind: object for text and icons, resource id for popupTheme, int for
     * titleMarginBottom.
     */
    public static int mapNavigationContentDescription(PropertyMapper mapper) {
        return mapper.mapObject("navigationContentDescription", R.attr.navigationContentDescription);
    }

    /**
     * Starts from a copy of existing insets, so only types later set through the apply helpers
     * differ; nothing changes until the builder's build() is called.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyViewTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void applyBuilderSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveAttributeData(ViewPager2 viewPager2, Context context, int[] styleableAttrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both default style attribute and default style resource, so no default
        // style is recorded with the saved attribute data.
        viewPager2.saveAttributeDataForStyleable(context, styleableAttrs, attributeSet, typedArray, 0, 0);
    }

    public static int mapNavigationIcon(PropertyMapper mapper) {
        return mapper.mapObject("navigationIcon", R.attr.navigationIcon);
    }

    public static void applyBuilderStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static int mapPopupTheme(PropertyMapper mapper) {
        return mapper.mapResourceId("popupTheme", R.attr.popupTheme);
    }

    public static int mapSubtitle(PropertyMapper mapper) {
        return mapper.mapObject("subtitle", R.attr.subtitle);
    }

    public static void applyBuilderSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyBuilderMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyBuilderTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static int mapTitle(PropertyMapper mapper) {
        return mapper.mapObject("title", R.attr.title);
    }

    public static int mapTitleMarginBottom(PropertyMapper mapper) {
        return mapper.mapInt("titleMarginBottom", R.attr.titleMarginBottom);
    }
}
