/*
 * One object serves as both builder and component: view() ignores its argument and returns this,
 * and build() returns the same object. Every build therefore gives this single instance, which
 * holds no view.
 */
package calbetec;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Hilt's view component, written by hand as AppComponent is. The one view that asks for it, the chip detail's
 * RecipientView (SmsEventMarker), injects nothing, so the view is its only binding and the builder is the component.
 */
public final class ViewComponentImpl implements ViewComponentBuilder, ViewComponent, SmsEventMarker {
    @Override
    public ViewComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        return this;
    }
}
