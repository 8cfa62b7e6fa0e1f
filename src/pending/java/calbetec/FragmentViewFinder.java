/*
 * Finds views for a fragment by asking fallbackFinder first whenever it reports a view, and the
 * fragment's onFindViewById otherwise; hasView is true when either source has one.
 */
package calbetec;

import android.view.View;

public final class FragmentViewFinder extends FragmentViewSource {
    public final androidx.fragment.app.OooO fragment;
    public final FragmentViewSource fallbackFinder;

    public FragmentViewFinder(androidx.fragment.app.OooO dialogFragment, FragmentViewSource fragmentViewSource) {
        this.fragment = dialogFragment;
        this.fallbackFinder = fragmentViewSource;
    }

    @Override
    public final View findViewById(int i) {
        FragmentViewSource fragmentViewSource = this.fallbackFinder;
        // hasView gates the lookup, so fallbackFinder is never searched while it has no view.
        if (fragmentViewSource.hasView()) {
            return fragmentViewSource.findViewById(i);
        }
        return this.fragment.onFindViewById(i);
    }

    @Override
    public final boolean hasView() {
        return this.fallbackFinder.hasView() || this.fragment.onHasView();
    }
}
