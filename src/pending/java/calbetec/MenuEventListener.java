package calbetec;

import android.view.MenuItem;

/**
 * Receives item selections and mode changes from a MenuContainer.
 */
public interface MenuEventListener {
    boolean onMenuItemSelected(MenuContainer menu, MenuItem menuItem);

    void onMenuModeChange(MenuContainer menu);
}
