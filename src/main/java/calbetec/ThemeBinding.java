/*
 * Only stores the eight views it is given and looks nothing up itself, so callers reach them
 * without repeated lookups. Each argument must be the matching view of that layout, and none is
 * checked for null.
 */
package calbetec;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout activity_theme that the theme screen works with (a view binding, written by hand).
 * ThemeAct builds it from the views it looks up; ThemeGroupClickListener reads it back through
 * ThemeAct.getBinding() to re-tint the light and dark tabs and to swap the theme list.
 */
public final class ThemeBinding {
    /** The layout root (R.id.mainTheme). */
    public final RelativeLayout root;
    /** R.id.flNativeBanner: the frame the native banner is put in. */
    public final FrameLayout nativeBannerFrame;
    /** R.id.img_back: the back arrow. */
    public final ImageView backButton;
    /** R.id.img_Dark: the icon of the dark tab. */
    public final ImageView darkIcon;
    /** R.id.img_light: the icon of the light tab. */
    public final ImageView lightIcon;
    /** R.id.lout_dark: the dark tab. */
    public final LinearLayout darkTab;
    /** R.id.lout_light: the light tab. */
    public final LinearLayout lightTab;
    /** R.id.recyclerThemes: the grid of themes of the shown group. */
    public final RecyclerView themeList;

    /**
     * Arguments follow field order. The three ImageViews and the two LinearLayouts share types, so
     * swapping any of them still compiles and silently binds the wrong view.
     */
    public ThemeBinding(RelativeLayout root, FrameLayout nativeBannerFrame, ImageView backButton, ImageView darkIcon,
                        ImageView lightIcon, LinearLayout darkTab, LinearLayout lightTab, RecyclerView themeList) {
        this.root = root;
        this.nativeBannerFrame = nativeBannerFrame;
        this.backButton = backButton;
        this.darkIcon = darkIcon;
        this.lightIcon = lightIcon;
        this.darkTab = darkTab;
        this.lightTab = lightTab;
        this.themeList = themeList;
    }
}
