/*
 * Callback pair for hiding and showing a given View.
 */
package calbetec;

import android.view.View;

public interface ViewVisibilityListener2 {
    void hide(View view);

    void show(View view);
}
