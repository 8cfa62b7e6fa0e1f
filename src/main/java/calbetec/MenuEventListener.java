package calbetec;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

/**
 * Receives item selections and mode changes from a MenuBuilder.
 */
public interface MenuEventListener {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem);

    void onMenuModeChange(MenuBuilder menu);
}
