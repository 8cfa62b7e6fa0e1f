/*
 * Pager adapter tied to CallerIdActivity that always reports four pages; the second constructor
 * argument goes to CallerIdPagerBase and the first is kept in activity.
 */
package calbetec;

import com.syledor.callerid.ui.activity.CallerIdActivity;

public final class CallerIdPagerAdapter extends CallerIdPagerBase {
    public final CallerIdActivity activity;

    public CallerIdPagerAdapter(CallerIdActivity callerIdActivity, CallerIdActivity element) {
        super(element);
        this.activity = callerIdActivity;
    }

    @Override
    public final int getItemCount() {
        return 4;
    }

}
