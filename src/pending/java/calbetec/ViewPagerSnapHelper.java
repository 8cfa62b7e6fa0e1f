package calbetec;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds one ViewPager2, while the choice of snap view stays with SnapHelperBase.
 */
public final class ViewPagerSnapHelper extends SnapHelperBase {
    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        super();
        this.pager = viewPager2;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.OooO0oo layoutManager) {
        // Reads the pager's internal state; the value itself is not used.
        Object obj = this.pager.OooOooO.OooOOo;
        return super.findSnapView(layoutManager);
    }
}
