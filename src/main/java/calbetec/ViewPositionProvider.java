/*
 * Abstracts a view container's item count, positions and child lookups by index.
 */
package calbetec;

import android.view.View;

public interface ViewPositionProvider {
    int getIndexOfView(View view);

    int getItemCount();

    int getLastVisiblePosition();

    int getPositionForView(View view);

    View getViewAt(int i);
}
