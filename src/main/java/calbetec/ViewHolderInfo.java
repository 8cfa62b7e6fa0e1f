package calbetec;

import android.view.View;

/**
 * Describes a tracked view: a weak reference to it, its class name and the listener attached to
 * it.
 */
public final class ViewHolderInfo
{
    public final WeakObjectReference viewWrapper;
    public final String viewClassName;
    public final ViewListener listener;
    public ViewHolderInfo(View view, ViewListener viewListener)
    {
        this.viewWrapper = new WeakObjectReference(view);
        // Read eagerly so the name stays available after the view is collected. For anonymous or
        // local classes getCanonicalName returns null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = viewListener;
    }


}
