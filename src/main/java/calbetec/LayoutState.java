/*
 * Mutable holder of two view groups, span and row counts, and two flags.
 */
package calbetec;

import android.view.ViewGroup;

public final class LayoutState {
    public ViewGroup container;
    public boolean attached;
    public ViewGroup parent;
    public int spanCount;
    public int rowCount;
    public boolean dirty;
}
