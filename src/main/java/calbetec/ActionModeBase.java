/*
 * Defines the abstract contract for a contextual action mode. Subclasses supply the custom view,
 * menu, menu inflater, title and subtitle, and implement finish and invalidate. Title and subtitle
 * can each be set from a resource id or a CharSequence.
 */
package calbetec;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Plain public flag; this abstract class never reads or writes it itself.
     */
    public boolean titleOptionalHint;
    /**
     * Caller-owned object attached to the mode; the class never touches it.
     */
    public Object tag;

    public abstract void setCustomView(View view);

    public abstract void finish();

    public abstract View getCustomView();

    public abstract MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract void setTitle(CharSequence title);
}
