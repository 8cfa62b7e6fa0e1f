/*
 * Presents a SupportMenuItem through the framework MenuItem interface. Most calls go straight to
 * the wrapped item and return this wrapper so chains stay on the framework type. Listeners, action
 * providers and collapsible action views are wrapped on the way in and unwrapped on the way out,
 * so callers get back the framework objects they passed. The Context goes to
 * AbstractReceiverBinder, and setActionProvider later reads that base class's primary field as a
 * Context.
 */
package calbetec;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Method;

public final class MenuItemWrapper extends AbstractReceiverBinder implements MenuItem {
    /**
     * This is the delegate for every call and is never null, which the constructor checks.
     */
    public final SupportMenuItem wrappedItem;
    public Method reflectedMethod;

    public MenuItemWrapper(Context context, SupportMenuItem supportMenuItem) {
        super(context);
        // Rejecting null here means no method needs its own null check on the wrapped item.
        if (supportMenuItem == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
        this.wrappedItem = supportMenuItem;
    }

    /**
     * Id, group and order are read from the wrapped item each time; nothing is copied at
     * construction.
     */
    public int getItemId() {
        return wrappedItem.getItemId();
    }

    public int getGroupId() {
        return wrappedItem.getGroupId();
    }

    public int getOrder() {
        return wrappedItem.getOrder();
    }

    public MenuItem setTitle(CharSequence charSequence) {
        wrappedItem.setTitle(charSequence);
        return this;
    }

    public MenuItem setTitle(int i) {
        wrappedItem.setTitle(i);
        return this;
    }

    public CharSequence getTitle() {
        return wrappedItem.getTitle();
    }

    public MenuItem setTitleCondensed(CharSequence charSequence) {
        wrappedItem.setTitleCondensed(charSequence);
        return this;
    }

    public CharSequence getTitleCondensed() {
        return wrappedItem.getTitleCondensed();
    }

    public MenuItem setIcon(Drawable drawable) {
        wrappedItem.setIcon(drawable);
        return this;
    }

    public MenuItem setIcon(int i) {
        wrappedItem.setIcon(i);
        return this;
    }

    public Drawable getIcon() {
        return wrappedItem.getIcon();
    }

    public MenuItem setIntent(Intent intent) {
        wrappedItem.setIntent(intent);
        return this;
    }

    public Intent getIntent() {
        return wrappedItem.getIntent();
    }

    public MenuItem setShortcut(char c, char c2) {
        wrappedItem.setShortcut(c, c2);
        return this;
    }

    /**
     * The two ints are the numeric and alphabetic modifier masks, passed through unchanged.
     */
    public MenuItem setShortcut(char c, char c2, int i, int i2) {
        wrappedItem.setShortcut(c, c2, i, i2);
        return this;
    }

    public MenuItem setNumericShortcut(char c) {
        wrappedItem.setNumericShortcut(c);
        return this;
    }

    public MenuItem setNumericShortcut(char c, int i) {
        wrappedItem.setNumericShortcut(c, i);
        return this;
    }

    public char getNumericShortcut() {
        return wrappedItem.getNumericShortcut();
    }

    public int getNumericModifiers() {
        return wrappedItem.getNumericModifiers();
    }

    public MenuItem setAlphabeticShortcut(char c) {
        wrappedItem.setAlphabeticShortcut(c);
        return this;
    }

    public MenuItem setAlphabeticShortcut(char c, int i) {
        wrappedItem.setAlphabeticShortcut(c, i);
        return this;
    }

    public char getAlphabeticShortcut() {
        return wrappedItem.getAlphabeticShortcut();
    }

    public int getAlphabeticModifiers() {
        return wrappedItem.getAlphabeticModifiers();
    }

    public MenuItem setCheckable(boolean z) {
        wrappedItem.setCheckable(z);
        return this;
    }

    public boolean isCheckable() {
        return wrappedItem.isCheckable();
    }

    public MenuItem setChecked(boolean z) {
        wrappedItem.setChecked(z);
        return this;
    }

    public boolean isChecked() {
        return wrappedItem.isChecked();
    }

    public MenuItem setVisible(boolean z) {
        // Unlike the other setters, this returns whatever the wrapped item's setVisible returns
        // rather than this wrapper, so a chain continues on the wrapped item.
        return wrappedItem.setVisible(z);
    }

    public boolean isVisible() {
        return wrappedItem.isVisible();
    }

    public MenuItem setEnabled(boolean z) {
        wrappedItem.setEnabled(z);
        return this;
    }

    public boolean isEnabled() {
        return wrappedItem.isEnabled();
    }

    public boolean hasSubMenu() {
        return wrappedItem.hasSubMenu();
    }

    /**
     * The sub-menu is the wrapped item's own and is returned without a wrapper.
     */
    public SubMenu getSubMenu() {
        return wrappedItem.getSubMenu();
    }

    public MenuItem setOnMenuItemClickListener(final OnMenuItemClickListener onMenuItemClickListener) {
        OnMenuItemClickListenerWrapper onMenuItemClickListenerWrapper;
        SupportMenuItem supportMenuItem = wrappedItem;
        // A null listener is passed as null, which clears the wrapped item's listener; any other
        // listener is wrapped together with this wrapper.
        if (onMenuItemClickListener != null) {
            onMenuItemClickListenerWrapper = new OnMenuItemClickListenerWrapper(MenuItemWrapper.this, onMenuItemClickListener);
        } else {
            onMenuItemClickListenerWrapper = null;
        }
        supportMenuItem.setOnMenuItemClickListener(onMenuItemClickListenerWrapper);
        return this;
    }

    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return wrappedItem.getMenuInfo();
    }

    /**
     * Returns nothing, as the MenuItem interface declares; use setShowAsActionFlags when a chain
     * is needed.
     */
    public void setShowAsAction(int i) {
        wrappedItem.setShowAsAction(i);
    }

    public MenuItem setShowAsActionFlags(int i) {
        wrappedItem.setShowAsActionFlags(i);
        return this;
    }

    public MenuItem setActionView(View view) {
        // Collapsible views are wrapped before they are stored; getActionView unwraps them, so
        // callers get back the view they passed.
        if (view instanceof CollapsibleActionView) {
            view = new CollapsibleActionViewWrapper(view);
        }
        wrappedItem.setActionView(view);
        return this;
    }

    public MenuItem setActionView(int i) {
        // The wrapped item first sets its view from the resource id. The result is then read back
        // and swapped for a wrapper if it is collapsible, which cannot happen before the view
        // exists.
        wrappedItem.setActionView(i);
        View actionView = wrappedItem.getActionView();
        if (actionView instanceof CollapsibleActionView) {
            wrappedItem.setActionView(new CollapsibleActionViewWrapper(actionView));
        }
        return this;
    }

    public View getActionView() {
        View actionView = wrappedItem.getActionView();
        // Unwraps views stored by setActionView; any other view is returned as stored.
        if (actionView instanceof CollapsibleActionViewWrapper) {
            return (View) ((CollapsibleActionViewWrapper) actionView).wrappedView;
        }
        return actionView;
    }

    public MenuItem setActionProvider(ActionProvider actionProvider) {
        SupportActionProvider supportActionProvider;
        final SupportMenuItem supportMenuItem = wrappedItem;
        // The wrapper is built even for a null provider but is only handed over when the provider
        // is non-null; null clears the wrapped item's provider.
        ActionProviderWrapper actionProviderWrapper = new ActionProviderWrapper(MenuItemWrapper.this, (Context) this.primary, actionProvider);
        if (actionProvider == null) {
            supportActionProvider = null;
        } else {
            supportActionProvider = actionProviderWrapper;
        }
        supportMenuItem.setSupportActionProvider(supportActionProvider);
        return this;
    }

    public ActionProvider getActionProvider() {
        SupportActionProvider supportActionProvider = wrappedItem.getSupportActionProvider();
        // Only providers set through this wrapper come back; a support provider set directly on
        // the wrapped item yields null here.
        if (supportActionProvider instanceof ActionProviderWrapper) {
            return ((ActionProviderWrapper) supportActionProvider).actionProvider;
        }
        return null;
    }

    /**
     * The wrapped item keeps the expand and collapse state, and these methods report its boolean
     * results unchanged.
     */
    public boolean expandActionView() {
        return wrappedItem.expandActionView();
    }

    public boolean collapseActionView() {
        return wrappedItem.collapseActionView();
    }

    public boolean isActionViewExpanded() {
        return wrappedItem.isActionViewExpanded();
    }

    public MenuItem setOnActionExpandListener(final OnActionExpandListener onActionExpandListener) {
        OnActionExpandListenerWrapper onActionExpandListenerWrapper;
        SupportMenuItem supportMenuItem = wrappedItem;
        // Same pattern as the click listener: null clears the listener, and anything else is
        // wrapped together with this wrapper.
        if (onActionExpandListener != null) {
            onActionExpandListenerWrapper = new OnActionExpandListenerWrapper(MenuItemWrapper.this, onActionExpandListener);
        } else {
            onActionExpandListenerWrapper = null;
        }
        supportMenuItem.setOnActionExpandListener(onActionExpandListenerWrapper);
        return this;
    }

    /**
     * Accessibility text and tooltip go to the wrapped item, and the getters read them back from
     * it.
     */
    public MenuItem setContentDescription(CharSequence charSequence) {
        wrappedItem.setContentDescription(charSequence);
        return this;
    }

    public MenuItem setTooltipText(CharSequence charSequence) {
        wrappedItem.setTooltipText(charSequence);
        return this;
    }

    public CharSequence getContentDescription() {
        return wrappedItem.getContentDescription();
    }

    public CharSequence getTooltipText() {
        return wrappedItem.getTooltipText();
    }

    /**
     * Tint list and mode pass straight through; nothing is cached here, so the getters reflect the
     * wrapped item.
     */
    public MenuItem setIconTintList(ColorStateList colorStateList) {
        wrappedItem.setIconTintList(colorStateList);
        return this;
    }

    public ColorStateList getIconTintList() {
        return wrappedItem.getIconTintList();
    }

    public MenuItem setIconTintMode(PorterDuff.Mode mode) {
        wrappedItem.setIconTintMode(mode);
        return this;
    }

    public PorterDuff.Mode getIconTintMode() {
        return wrappedItem.getIconTintMode();
    }
}
