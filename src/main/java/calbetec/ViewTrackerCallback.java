/*
 * A contract for tracking a view: subclasses react when a view is attached and when it is
 * detached.
 */
package calbetec;

import android.view.View;

public abstract class ViewTrackerCallback {
    public abstract void onViewAttached(View view);

    public abstract void onViewDetached();
}
