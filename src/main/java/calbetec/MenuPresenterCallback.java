/*
 * Contract a menu presenter uses to report closing and submenu opening.
 */
package calbetec;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
   void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

   boolean onOpenSubMenu(MenuBuilder subMenu);
}
