/*
 * Presents a MenuBuilder as a modal drop-down anchored to a view, built on a MenuPopupWindow fed
 * by a MenuAdapter. Setters store anchor, gravity, offsets, title and icon options, which show
 * reads when it wires listeners, measures content width once, adds an optional disabled header and
 * attaches the adapter. Dismissal runs onDismiss, which closes the menu, removes the layout and
 * attach listeners and then tells the external dismiss listener. Selecting a submenu opens a
 * StandardSubMenuPopup beside the same anchor and hands it the dismiss listener and presenter
 * callback.
 */
package calbetec;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.MenuPopupWindow;

import com.dalrira.textmessages.smsapp.R;

public final class StandardMenuPopup extends MenuPopupHelper
        implements PopupWindow.OnDismissListener, View.OnKeyListener {

   /**
    * Built once with the popup item layout; setForceShowIcon writes its flag directly.
    */
   public final MenuAdapter adapter;
   /**
    * Copied from anchor when show runs; onDismiss and submenus use this copy, so later
    * setAnchorView calls do not affect them.
    */
   public View anchorView;
   /**
    * Null until show registers the global layout listener, and reset to null by onDismiss so the
    * next show registers it again.
    */
   public ViewTreeObserver treeObserver;
   public PopupWindow.OnDismissListener dismissListener;
   public View anchor;
   /**
    * Cached result of measuring the adapter, capped by maxWidth; valid only while measured is
    * true.
    */
   public int contentWidth;
   public boolean measured;
   public final int popupStyleAttr;
   public final int popupStyleRes;
   public final boolean forceShowIcon;
   public final GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 1);
   public final AttachStateListener attachStateListener = new AttachStateListener(this, 2);
   public final Context context;
   public final MenuBuilder menu;
   public final int maxWidth;
   public final MenuPopupWindow popup;
   public int dropDownGravity = 0;
   /**
    * Set by onDismiss and never cleared here; afterwards isShowing is false and show throws.
    */
   public boolean dismissed;
   public boolean showTitle;
   public Callback presenterCallback;


   public StandardMenuPopup(
           int popupStyleAttr,
           int popupStyleRes,
           Context context,
           View anchor,
           MenuBuilder menu,
           boolean forceShowIcon
   ) {
      this.anchor = anchor;
      this.context = context;
      this.menu = menu;
      this.forceShowIcon = forceShowIcon;
      LayoutInflater inflater = LayoutInflater.from(context);
      this.adapter = new MenuAdapter(menu, inflater, forceShowIcon, R.layout.abc_popup_menu_item_layout);
      this.popupStyleAttr = popupStyleAttr;
      this.popupStyleRes = popupStyleRes;
      Resources resources = context.getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      // maxWidth is the larger of half the screen width and the preference dialog width: a
      // 1080-pixel-wide screen gives 540, which wins over any smaller dimension.
      int halfWidth = metrics.widthPixels / 2;
      int prefDialogWidth = resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth);
      this.maxWidth = Math.max(halfWidth, prefDialogWidth);
      this.popup = new MenuPopupWindow(context, null, popupStyleAttr, popupStyleRes);
      menu.addMenuPresenter(this, context);
   }

   @Override
   public final void show() {
      // A call while already showing does nothing; a dismissed popup or a missing anchor falls
      // through to the exception below.
      if (this.isShowing()) {
         return;
      } else if (!this.dismissed && this.anchor != null) {
         this.anchorView = this.anchor;
         MenuPopupWindow window = this.popup;
         window.setOnDismissListener(this);
         window.setOnItemClickListener(this);
         window.setModal(true);
         View anchorView = this.anchorView;
         // The layout listener is added only when no observer is held, which keeps repeated show
         // calls from registering it twice.
         boolean addLayoutListener = this.treeObserver == null;
         ViewTreeObserver observer = this.anchorView.getViewTreeObserver();
         this.treeObserver = observer;
         if (addLayoutListener) {
            observer.addOnGlobalLayoutListener(this.globalLayoutListener);
         }

         anchorView.addOnAttachStateChangeListener(this.attachStateListener);
         window.setAnchorView(anchorView);
         window.setDropDownGravity(this.dropDownGravity);
         boolean measured = this.measured;
         Context context = this.context;
         MenuAdapter adapter = this.adapter;
         // Width is measured only once until updateMenuView clears measured, so menu changes after
         // that need updateMenuView to resize.
         if (!measured) {
            this.contentWidth = MenuPopupHelper.measureIndividualMenuWidth(adapter, context, this.maxWidth);
            this.measured = true;
         }

         window.setContentWidth(this.contentWidth);
         window.setInputMethodMode(2);
         window.setEpicenterBounds(this.epicenterBounds);
         // The window is shown first so its list view can be fetched for the key listener and
         // header, then shown again after the adapter is set.
         window.show();
         ListView listView = window.getListView();
         listView.setOnKeyListener(this);
         if (this.showTitle) {
            MenuBuilder menu = this.menu;
            if (menu.getHeaderTitle() != null) {
               View header = (FrameLayout) LayoutInflater.from(context)
                       .inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
               TextView title = header.findViewById(android.R.id.title);
               if (title != null) {
                  title.setText(menu.getHeaderTitle());
               }

               // The header is disabled and added as non-selectable, so it never takes clicks.
               header.setEnabled(false);
               listView.addHeaderView(header, null, false);
            }
         }

         window.setAdapter(adapter);
         window.show();
      } else {
         throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
      }
   }

   @Override
   public final void onDismiss() {
      this.dismissed = true;
      this.menu.close();
      ViewTreeObserver observer = this.treeObserver;
      if (observer != null) {
         // A dead observer cannot remove listeners, so a live one is fetched again from the anchor
         // copy before removal.
         if (!observer.isAlive()) {
            this.treeObserver = this.anchorView.getViewTreeObserver();
         }

         this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
         this.treeObserver = null;
      }

      this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
      // The external listener is told last, after the menu is closed and listeners removed.
      PopupWindow.OnDismissListener listener = this.dismissListener;
      if (listener != null) {
         listener.onDismiss();
      }
   }

   @Override
   public final void dismiss() {
      if (this.isShowing()) {
         this.popup.dismiss();
      }
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   @Override
   public final void setMenu(MenuBuilder menu) {
   }

   @Override
   public final boolean isShowing() {
      return !this.dismissed && this.popup.isShowing();
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      // Closing of other menus is ignored; for this menu the popup is dismissed and the callback
      // is told.
      if (menu == this.menu) {
         this.dismiss();
         Callback callback = this.presenterCallback;
         if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
         }
      }
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      return null;
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
      // A submenu with no visible items is not opened and false is returned.
      if (subMenu.hasVisibleItems()) {
         StandardSubMenuPopup subPopup = new StandardSubMenuPopup(
                 this.popupStyleAttr,
                 this.popupStyleRes,
                 this.context,
                 this.anchorView,
                 subMenu,
                 this.forceShowIcon
         );
         subPopup.setPresenterCallback(this.presenterCallback);
         int count = subMenu.size();
         boolean noIcon = false;
         boolean hasIcon;
         int index = 0;
         // Icons are forced on when any visible item has one.
         while (true) {
            // hasIcon takes noIcon's false on every pass, so it ends true only when the loop
            // breaks on a visible item with an icon.
            hasIcon = noIcon;
            if (index >= count) {
               break;
            }

            MenuItem item = subMenu.getItem(index);
            if (item.isVisible() && item.getIcon() != null) {
               hasIcon = true;
               break;
            }

            ++index;
         }

         subPopup.setForceShowIcon(hasIcon);
         // The dismiss listener moves to the submenu popup and is cleared here, so only the
         // submenu's dismissal reports to it.
         subPopup.setOnDismissListener(this.dismissListener);
         this.dismissListener = null;
         this.menu.close(false);
         MenuPopupWindow window = this.popup;
         int horizontalOffset = window.getHorizontalOffset();
         int verticalOffset = window.getVerticalOffset();
         int gravity = this.dropDownGravity;
         View view = this.anchor;
         int xOffset = horizontalOffset;
         // When the masked absolute gravity equals 5, the submenu starts past the anchor's right
         // edge: horizontal offset 10 and anchor width 200 give 210.
         if ((Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 7) == 5) {
            xOffset = horizontalOffset + this.anchor.getWidth();
         }

         // The callback hears of the submenu only if it actually showed; otherwise false is
         // returned.
         if (subPopup.tryShow(xOffset, verticalOffset)) {
            Callback callback = this.presenterCallback;
            if (callback != null) {
               callback.onOpenSubMenu(subMenu);
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void setCallback(Callback callback) {
      this.presenterCallback = callback;
   }

   @Override
   public final void setHorizontalOffset(int offset) {
      this.popup.setHorizontalOffset(offset);
   }

   @Override
   public final void setAnchorView(View view) {
      this.anchor = view;
   }

   @Override
   public final void setForceShowIcon(boolean forceShow) {
      this.adapter.forceShowIcon = forceShow;
   }

   @Override
   public final void setGravity(int gravity) {
      this.dropDownGravity = gravity;
   }

   @Override
   public final void setVerticalOffset(int offset) {
      this.popup.setVerticalOffset(offset);
   }

   @Override
   public final void updateMenuView(boolean cleared) {
      // Clearing measured forces the next show to measure width again.
      this.measured = false;
      MenuAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
      this.dismissListener = listener;
   }

   @Override
   public final void setShowTitle(boolean showTitle) {
      this.showTitle = showTitle;
   }

   @Override
   public final ListView getListView() {
      return this.popup.getListView();
   }


   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      boolean handled;
      // Only an event with action 1 and key code 82 dismisses the popup and is consumed; every
      // other key event passes through.
      if (event.getAction() == 1 && keyCode == 82) {
         this.dismiss();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
