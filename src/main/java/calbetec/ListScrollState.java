/*
 * Holds mutable scroll details for a RecyclerView: visibility, first and last visible positions
 * and an offset.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollState {
    public boolean isVisible;
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public RecyclerView recyclerView;
    public int scrollOffset;
}
