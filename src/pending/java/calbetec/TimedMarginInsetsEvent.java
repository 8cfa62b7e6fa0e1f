/*
 * Serves two roles from one set of fields: as a listener event it passes the stored object as an
 * event time with two ints to a collector helper, and as an insets listener it passes the same
 * object as margin layout params with the ints, the view and the insets to a search-view helper.
 * Which cast succeeds depends on what the creator stored, so each instance suits only one role.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class TimedMarginInsetsEvent implements ListenerSet.Event, WindowInsetsListener {
    public final Object layoutParams;
    public final int marginLeft;
    public final int marginTop;

    public TimedMarginInsetsEvent(int i, int i2, Object obj) {
        this.layoutParams = obj;
        this.marginLeft = i;
        this.marginTop = i2;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.Oooo0O0((AnalyticsListener.EventTime) this.layoutParams, this.marginLeft, this.marginTop, analyticsListener);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever the helper returns, so how the insets are consumed is decided there.
        return SearchView.OooO0O0((ViewGroup.MarginLayoutParams) this.layoutParams, this.marginLeft, this.marginTop, view, windowInsetsCompat);
    }
}
