/*
 * Implements an action mode controlled by the owning ViewHolderWrapper. Title, subtitle and custom
 * view are forwarded to the owner's contextView. Menu preparation and item clicks go through
 * ActionModeCallbackWrapper, and finish tears the mode down on the owner. The constructor
 * registers this instance as the menu's callback, so menu events return to onMenuItemSelected and
 * onMenuModeChange. finish and invalidate act only while this instance is the owner's
 * currentActionMode.
 */
package calbetec;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuEventListener {
    /**
     * Set to null by finish; the menu callbacks check for null, so events after finishing are
     * ignored.
     */
    public ActionModeCallbackWrapper callback;
    /**
     * Held weakly so the mode does not keep the view alive; getCustomView returns null when the
     * view is unset or collected.
     */
    public WeakReference customView;
    public final ActionMenu menu;
    public final Context context;
    public final ViewHolderWrapper owner;

    public ActionModeWrapper(ViewHolderWrapper viewHolderWrapper, Context context, ActionModeCallbackWrapper callback) {
        this.owner = viewHolderWrapper;
        this.context = context;
        this.callback = callback;
        // Items added to this menu get the default show-as-action value passed here.
        ActionMenu defaultShowAsAction = new ActionMenu(context).setDefaultShowAsAction(1);
        this.menu = defaultShowAsAction;
        defaultShowAsAction.setCallback(this);
    }

    @Override
    public final void finish() {
        ViewHolderWrapper viewHolderWrapper = this.owner;
        if (viewHolderWrapper.currentActionMode != this) {
            return;
        }
        boolean z = viewHolderWrapper.deferModeDestroy;
        ActionModeCallbackWrapper currentCallback = this.callback;
        // When the owner defers destruction, the mode and its callback are parked on the owner
        // instead of calling onDestroyActionMode now.
        if (z) {
            viewHolderWrapper.deferredActionMode = this;
            viewHolderWrapper.deferredModeCallback = currentCallback;
        } else {
            currentCallback.onDestroyActionMode(this);
        }
        // Cleared before the owner is reset, so later menu events find no callback.
        this.callback = null;
        viewHolderWrapper.animateToMode(false);
        viewHolderWrapper.contextView.closeMode();
        viewHolderWrapper.overlayLayout.setHideOnContentScrollEnabled(viewHolderWrapper.hideOnContentScroll);
        // Clearing currentActionMode last makes repeated finish or invalidate calls return early.
        viewHolderWrapper.currentActionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customView;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new CompatMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.currentActionMode != this) {
            return;
        }
        ActionMenu actionMenu = this.menu;
        // Item-change dispatch is paused while the callback prepares the menu. The finally block
        // resumes it even if onPrepareActionMode throws.
        actionMenu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, actionMenu);
        } finally {
            actionMenu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setSubtitleRes(int i) {
        // The string resource is resolved through the owner's context, not the context of this
        // mode.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.owner.contextView.setTitleOptional(z);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        ActionModeCallbackWrapper currentCallback = this.callback;
        if (currentCallback != null) {
            // The click goes to the wrapped ActionModeCallback; once finish has cleared the
            // callback, this returns false.
            return ((ActionModeCallback) currentCallback.wrappedCallback).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        if (this.callback != null) {
            // Prepares the menu again, then opens the overflow of the owner's context view.
            invalidate();
            this.owner.contextView.showOverflowMenu();
        }
    }
}
