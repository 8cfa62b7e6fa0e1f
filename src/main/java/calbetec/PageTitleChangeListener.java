/*
 * Keeps the pager title strip in step with the ViewPager by activating only the child view whose
 * index equals the newly selected page.
 */
package calbetec;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.pager_title_view;

public final class PageTitleChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final pager_title_view titleView;

    public PageTitleChangeListener(pager_title_view titleView) {
        this.titleView = titleView;
    }

    @Override
    public final void onPageSelected(int position) {
        ViewGroup group = this.titleView;
        int childCount = group.getChildCount();
        int index = 0;
        // Every child is visited, so the previous selection is cleared; a position past the last
        // child leaves none activated.
        while(index < childCount) {
            group.getChildAt(index).setActivated(index == position);
            ++index;
        }
    }
}
