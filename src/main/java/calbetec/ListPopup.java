/*
 * Contract for a popup list that can be shown, dismissed and checked for visibility, and that
 * exposes its ListView.
 */
package calbetec;

import android.widget.ListView;

public interface ListPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
