/*
 * Contract for an ad view holder built on AdViewBase: callers bind it to a target held through a
 * weak reference, drive its view's drawable and active state, hide it, and finally release it.
 */
package calbetec;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface AdViewHolder extends AdViewBase {
    public abstract void bindTarget(Object target, WeakReference reference, boolean flag);

    public abstract void hide();

    public abstract View getAdView();

    public abstract void setDrawable(Drawable drawable);

    public abstract void setActive(boolean active);

    public abstract void release();
}
