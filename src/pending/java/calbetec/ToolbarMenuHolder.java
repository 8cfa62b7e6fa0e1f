/*
 * Presents a Toolbar as an ActionBar, and most calls are passed to a ToolbarWidgetWrapper. Menu
 * refreshes run the menuUpdater runnable on the toolbar's next animation frame; posting a refresh
 * first removes any pending one, and cancelMenuUpdate removes it outright. Menu presenter
 * callbacks are installed the first time a key shortcut arrives. Background, animation and destroy
 * calls do nothing, and tabs cannot be shown.
 */
package calbetec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.DecorToolbar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarMenuHolder extends ActionBar {

    public boolean menuCallbacksSet;
    public boolean stacked;
    public boolean tabsVisible;
    public final ArrayList tabs = new ArrayList();
    /**
     * Posted by postMenuUpdate and removed by cancelMenuUpdate; it is built with id 17.
     */
    public final RunnableDispatcher menuUpdater;
    public final ToolbarWidgetWrapper wrapper;
    public final WindowCallback windowCallback;

    public final ActionMenuHelper actionMenuHelper;

    public ToolbarMenuHolder(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        this.menuUpdater = new RunnableDispatcher(this, 17);
        ToolbarMenuListener toolbarMenuListener = new ToolbarMenuListener(this);
        this.wrapper = new ToolbarWidgetWrapper(toolbar, false);

        // Throws NullPointerException for a null callback before it is stored or handed to the
        // wrapper.
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        this.wrapper.setWindowCallback(windowCallback);

        toolbar.setOnMenuItemClickListener(toolbarMenuListener);
        this.wrapper.setWindowTitle(title);

        this.actionMenuHelper = new ActionMenuHelper(this);


    }



    @Override
    public final int getDisplayOptions() {
        return this.wrapper.getDisplayOptions();
    }

    @Override
    public final Context getThemedContext() {
        return this.wrapper.getContext();
    }

    @Override
    public final void cancelMenuUpdate() {
       this.wrapper.getViewGroup().removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean postMenuUpdate() {
        DecorToolbar toolbar = this.wrapper;
        // Removing the pending update first leaves at most one queued at a time; the method
        // reports true whether or not one was pending.
        toolbar.getViewGroup().removeCallbacks(this.menuUpdater);
        View viewGroup = toolbar.getViewGroup();
        WeakHashMap map = ViewCompat.OooO00o;
        viewGroup.postOnAnimation(this.menuUpdater);
        return true;
    }



    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent keyEvent) {
        // The callbacks are installed once; the flag stops later shortcuts from replacing them.
        if (!this.menuCallbacksSet) {
            DecorToolbar toolbar = this.wrapper;
            ActionMenuPresenterCallback actionMenuPresenterCallback = new ActionMenuPresenterCallback(this, 8, false);

            toolbar.setMenuCallbacks(actionMenuPresenterCallback, new Configuration2(this, 4));
            this.menuCallbacksSet = true;
        }

        Menu menu = this.wrapper.getMenu();
        if (menu != null) {
            // Qwerty mode unless the keyboard is numeric
            boolean qwertyMode = KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1;
            menu.setQwertyMode(qwertyMode);
            return menu.performShortcut(keyCode, keyEvent, 0);
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow opens on key release. The event is
        // reported as handled either way.
        if (keyEvent.getAction() == 1) {
            this.showOverflowMenu();
        }

        return true;
    }

    @Override
    public final boolean collapseActionView() {
        DecorToolbar toolbar = this.wrapper;
        // Returns true only when an expanded action view was actually collapsed.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setBackgroundVisible(boolean visible) {
    }


    @Override
    public final boolean showOverflowMenu() {
        return this.wrapper.showOverflowMenu();
    }

    @Override
    public final boolean hideOverflowMenu() {
        return this.wrapper.hideOverflowMenu();
    }




    @Override
    public final void setHomeActionContentDescription(int resId) {
        this.wrapper.setNavigationContentDescription(resId);
    }

    @Override
    public final void setHomeAsUpIndicator(Drawable drawable) {
        this.wrapper.setNavigationIcon(drawable);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enable) {
        // Bit 4 is the home-as-up display option, and -5 is ~4, which clears only that bit. For
        // example, options 14 with enable false give 14 & -5 = 10, and with enable true give 10 |
        // 4 = 14.
        int homeAsUpFlag = enable ? 4 : 0;
        DecorToolbar toolbar = this.wrapper;
        int otherOptions = toolbar.getDisplayOptions() & -5;
        toolbar.setDisplayOptions(otherOptions | homeAsUpFlag & 4);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override
    public final float getElevation() {
        View viewGroup = this.wrapper.getViewGroup();
        WeakHashMap map = ViewCompat.OooO00o;
        return ViewInsetsCompat.getElevation(viewGroup);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.wrapper.setWindowTitle(title);
    }

    @Override
    public final void setTabsVisible(boolean visible) {
        // Acts only when the visibility changes. With any tab in the list it throws
        // ClassCastException, so tabs never render.
        if (visible != this.tabsVisible) {
            this.tabsVisible = visible;
            ArrayList list = this.tabs;
            if (list.size() > 0) {
                list.get(0).getClass();
                throw new ClassCastException();
            }
        }

    }


}
