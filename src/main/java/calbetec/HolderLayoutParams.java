/*
 * Extends RecyclerView.LayoutParams with a public holder slot that no constructor fills, so it
 * stays null until a caller assigns it after construction.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params that also carry an RecyclerView.ViewHolder; the constructors only pass through to the
 * superclass.
 */
public final class HolderLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public RecyclerView.ViewHolder holder;

    public HolderLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public HolderLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Copies only width and height; a MarginLayoutParams argument resolves to the overload below,
     * which keeps the margins too.
     */
    public HolderLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public HolderLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
