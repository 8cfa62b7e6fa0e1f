/*
 * Immutable holder for the views of one screen layout: root and content ConstraintLayouts, a card,
 * an image, an action row, title, subtitle and three label texts, a TabLayout and a ViewPager2,
 * plus a ComponentContainer. All references are set once by the constructor and stay fixed.
 */
package calbetec;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class LayoutViewHolder {
    public final LinearLayout actionLayout;
    public final CardView cardView;
    public final ComponentContainer contentBinding;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView secondLabel;
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final TextView thirdLabel;
    public final TextView titleText;
    public final ViewPager2 viewPager;
    public final TextView firstLabel;

    /**
     * Parameter order differs from field declaration order. firstLabel is the tenth argument,
     * after subtitleText, so callers must follow this signature and not the field list. Nothing is
     * checked for null.
     */
    public LayoutViewHolder(ConstraintLayout rootLayout, CardView cardView, ComponentContainer contentBinding,
            ImageView imageView, LinearLayout actionLayout, ConstraintLayout contentLayout, TextView titleText,
            TabLayout tabLayout, TextView subtitleText, TextView firstLabel, TextView secondLabel,
            TextView thirdLabel, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentBinding = contentBinding;
        this.imageView = imageView;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.viewPager = viewPager;
    }
}
