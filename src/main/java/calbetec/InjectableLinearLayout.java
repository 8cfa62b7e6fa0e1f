/*
 * LinearLayout base that creates its ViewComponentManager on the first generatedComponent() call,
 * binds it to this view with false as the flag, and reuses it afterwards; nothing here reads or
 * sets injected.
 */
package calbetec;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager {

    public ViewComponentManager componentManagerHolder;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManagerHolder == null) {
            componentManagerHolder = new ViewComponentManager(this, false);
        }
        return componentManagerHolder.generatedComponent();
    }

    public InjectableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
