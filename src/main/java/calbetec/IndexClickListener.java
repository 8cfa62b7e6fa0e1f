/*
 * Handles a click with an action chosen by kind: 0 moves a pager title view's ViewPager to the
 * stored index, and any other kind sends that index into a color palette adapter's click subject.
 */
package calbetec;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.pager_title_view;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The position passed to the pager or to the palette subject; note that the constructor takes
     * it first, before kind and target.
     */
    public final int index;

    public IndexClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewPager viewPager = ((pager_title_view) this.target).viewPager;
                // A title view with no ViewPager attached ignores the click.
                if (viewPager != null) {
                    viewPager.setCurrentItem(this.index);
                    return;
                }
                return;
            default:
                ColorPaletteAdapter colorPaletteAdapter = (ColorPaletteAdapter) this.target;
                colorPaletteAdapter.getClickSubject().onNext(Integer.valueOf(this.index));
                return;
        }
    }
}
