/*
 * Forwards window-inset callbacks from two listener interfaces to static SearchView methods,
 * passing the SearchView captured at construction. The two-argument overload serves
 * WindowInsetsListener and calls OooO0oo. The three-argument overload serves
 * ViewUtils.OnApplyWindowInsetsListener, also passes a RelativePadding, and calls OooO0oO. Each
 * returns whatever insets that method produces.
 */
package calbetec;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, WindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // calbetec.WindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.OooO0oo(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.OooO0oO(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
