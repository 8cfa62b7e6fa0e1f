/*
 * Layout listener that waits until the watched FrameLayout has a parent. It then removes itself
 * and hands the stored PageViewHolder to the adapter's OooO0o0 method.
 */
package calbetec;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.OooO00o;

public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final OooO00o adapter;
    public final FrameLayout layout;
    public final PageViewHolder callback;

    public LayoutChangeCallback(OooO00o adapter, FrameLayout frameLayout, PageViewHolder pageViewHolder) {
        this.adapter = adapter;
        this.layout = frameLayout;
        this.callback = pageViewHolder;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        FrameLayout frameLayout = this.layout;
        // Layouts that happen while the frame has no parent are ignored. Removing the listener
        // first keeps OooO0o0 from being called again on later layouts.
        if (frameLayout.getParent() != null) {
            frameLayout.removeOnLayoutChangeListener(this);
            this.adapter.OooO0o0(this.callback);
        }
    }
}
