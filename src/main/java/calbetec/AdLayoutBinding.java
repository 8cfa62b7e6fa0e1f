/*
 * Holds direct references to the views of one ad layout, so callers reach each widget through a
 * named final field instead of looking it up by id. The constructor takes twenty views by position
 * and stores each one in exactly one field. Nothing is checked, copied or changed after
 * construction, so the binding stays tied to the views it was given.
 */
package calbetec;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class AdLayoutBinding {
    public final LinearLayout buttonRow;
    public final TextView ctaView;
    public final RelativeLayout bottomBar;
    public final RelativeLayout contentLayout;
    /**
     * The only field whose type comes from a library rather than the Android framework widgets.
     */
    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final LinearLayout headerRow;
    public final RelativeLayout middleBar;
    public final TextView priceView;
    public final RelativeLayout root;
    public final TextView titleView;
    public final TextView disclaimerView;
    public final RelativeLayout overlayLayout;
    public final LinearLayout footerRow;
    public final RelativeLayout topBar;
    public final FrameLayout frameLayout;
    public final TextView bodyView;
    public final TextView storeView;
    public final TextView ratingView;
    public final TextView sponsorView;

    /**
     * Arguments are matched by position, not by the order the fields are declared in, so the
     * argument order decides which view lands in which field. For example, the third LinearLayout
     * goes to buttonRow and the sixth RelativeLayout goes to overlayLayout. When adding or
     * reordering a view, keep this parameter list and the assignments below in step, because
     * same-typed arguments are easy to swap without any compile error.
     */
    public AdLayoutBinding(RelativeLayout relativeLayout,
                           FrameLayout frameLayout,
                           ImageView imageView,
                           LinearLayout linearLayout1,
                           LinearLayout linearLayout2,
                           LinearLayout linearLayout3,
                           RelativeLayout relativeLayout2,
                           TextView textView,
                           TextView textView2,
                           RelativeLayout relativeLayout3,
                           RelativeLayout relativeLayout4,
                           RelativeLayout relativeLayout5,
                           RelativeLayout relativeLayout6,
                           LottieAnimationView lottieAnimationView,
                           TextView textView4,
                           TextView textView5,
                           TextView textView7,
                           TextView textView8,
                           TextView textView9,
                           TextView textView10) {

        this.root = relativeLayout;
        this.frameLayout = frameLayout;
        this.iconView = imageView;
        this.headerRow = linearLayout1;
        this.footerRow = linearLayout2;
        this.buttonRow = linearLayout3;
        this.contentLayout = relativeLayout2;
        this.titleView = textView;
        this.bodyView = textView2;
        this.topBar = relativeLayout3;
        this.middleBar = relativeLayout4;
        this.bottomBar = relativeLayout5;
        this.overlayLayout = relativeLayout6;
        this.animationView = lottieAnimationView;
        this.ctaView = textView4;
        this.priceView = textView5;
        this.ratingView = textView7;
        this.storeView = textView8;
        this.sponsorView = textView9;
        this.disclaimerView = textView10;
    }


}
