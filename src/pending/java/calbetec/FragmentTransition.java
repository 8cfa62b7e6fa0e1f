/*
 * Abstract hooks for a transition effect on a container ViewGroup. onStart and onEnd must be
 * supplied. onBackEvent and onCommit only reject a null container unless overridden. isAdded and
 * isHidden are plain flags.
 */
package calbetec;

import android.view.ViewGroup;

public abstract class FragmentTransition {
    public boolean isAdded;
    public boolean isHidden;

    public abstract void onEnd(ViewGroup viewGroup);

    public abstract void onStart(ViewGroup viewGroup);

    public void onBackEvent(BackEventCompat backEvent, ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
    }

    public void onCommit(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
    }

    public boolean isFragment() {
        // True only when this object is an instance of androidx.fragment.app.OooO0o0.
        return this instanceof androidx.fragment.app.OooO0o0;
    }
}
