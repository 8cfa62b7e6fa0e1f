/*
 * Base decoration hooks for a RecyclerView: each newer method that takes a RecyclerView.State
 * forwards to an older deprecated overload, so a subclass that overrides either form is called. By
 * default no offsets are reserved and nothing is drawn.
 */
package calbetec;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {

    @Deprecated
    public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView recyclerView) {
        // Zeroes the rect so no space is reserved around an item unless a subclass overrides this.
        outRect.set(0, 0, 0, 0);
    }
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        onDraw(c, parent);
    }
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast assumes the view is a child laid out by a RecyclerView and carries
        // RecyclerView.LayoutParams.
        getItemOffsets(
                outRect, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
    }
    @Deprecated
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent) {
    }
    @Deprecated
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent) {}
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        onDrawOver(c, parent);
    }

}
