/*
 * Callbacks for when an animation on a View starts, ends or is cancelled.
 */
package calbetec;

import android.view.View;

public interface ViewAnimationListener {
    void onAnimationCancel(View view);

    void onAnimationEnd(View view);

    void onAnimationStart(View view);
}
