package calbetec;

/**
 * Receives menu close and submenu open events from a presenter.
 */
public interface MenuPresenterCallback {
   void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

   boolean onOpenSubMenu(MenuModel subMenu);
}
