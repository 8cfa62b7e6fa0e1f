/*
 * Contract for an item view initialized with a menu item and position.
 */
package calbetec;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemBinder {
    MenuItemImpl getItemData();
    void initialize(MenuItemImpl itemData, int position);
}
