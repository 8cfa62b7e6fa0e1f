/*
 * Runnable that assigns transition names pairwise from four parallel lists, for the first count
 * indices.
 */
package calbetec;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class NameSwapRunnable implements Runnable {
    public final int count;
    public final ArrayList inNames;
    public final ArrayList inViews;
    public final ArrayList outNames;
    public final ArrayList outViews;

    public NameSwapRunnable(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.count = i;
        this.outViews = arrayList;
        this.inViews = arrayList2;
        this.outNames = arrayList3;
        this.inNames = arrayList4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For each index i, the view at outViews[i] gets the string at inViews[i] as its name, and
        // the view at outNames[i] gets inNames[i]. Every list needs at least count entries, and a
        // count of 0 does nothing.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.outViews.get(i);
            String str = (String) this.inViews.get(i);
            WeakHashMap map = ViewHelper.viewMap;
            ViewTransitionNames.setTransitionName(view, str);
            ViewTransitionNames.setTransitionName((View) this.outNames.get(i), (String) this.inNames.get(i));
        }
    }
}
