/*
 * Single-method test applied to a MenuItemImpl, returning a boolean.
 */
package calbetec;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemPredicate {
    boolean invokeItem(MenuItemImpl itemData);
}
