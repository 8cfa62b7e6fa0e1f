/*
 * Stateless static view helpers: visibility changes, showing and hiding the soft keyboard through
 * InputMethodManager, background and image tints, a full list rebind, and a one-time layout
 * animation set-up. Several methods are plain aliases that forward to setBackgroundTint or
 * setTint, so changing either of those two changes every alias's callers too.
 */
package calbetec;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's view helpers (visibility, tints, the soft keyboard), as static methods taking the view. Written from the
 * controllers, adapters and activities that call them; only those members.
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        // GONE also frees the view's layout space; hide below keeps that space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the view without freeing its space (a swipe background that comes back on the next swipe). */
    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Focuses the field and opens the soft keyboard on it. */
    public static void showKeyboard(View view) {
        // Focus comes first so the input method opens on this field. SHOW_IMPLICIT asks for the
        // keyboard without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the system returns no input method service, the call does nothing instead of failing.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the soft keyboard of the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is closed through the window token, so any view in the window works
            // whichever view has focus. A view that is not attached has no token, and the call
            // closes nothing.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Tints the view's background with the colour. */
    public static void setBackgroundTint(int color, View view) {
        // The tint is the same colour in pressed, focused and normal states.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** The same as {@link #setBackgroundTint} (the colour picker's name). */
    public static void setBackgroundColorTint(int color, View view) {
        setBackgroundTint(color, view);
    }

    /** The same as {@link #setBackgroundTint} (the blocked-numbers screen's name). */
    public static void applyBackground(int color, View view) {
        setBackgroundTint(color, view);
    }

    /** Tints the image with the colour. */
    public static void setTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    /** The same as {@link #setTint} (the colour picker's name). */
    public static void setImageTint(ImageView view, int color) {
        setTint(view, color);
    }

    /** The same as {@link #setTint} (the blocked-numbers screen's name). */
    public static void applyTint(ImageView view, int color) {
        setTint(view, color);
    }

    /** Rebinds every row of the list (its rows depend on something that changed, e.g. the search text). */
    public static void refreshViews(RecyclerView recyclerView) {
        // A list that has no adapter is left untouched.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // notifyDataSetChanged rebinds every visible row without item change animations, which
            // suits changes that touch all rows.
            adapter.notifyDataSetChanged();
        }
    }

    /** Animates the later changes of the group's rows (rows shown or hidden move smoothly). */
    public static void update(ViewGroup group) {
        // The transition is set only once: a group that already has one keeps it, so repeated
        // calls cost nothing and never replace a customised transition.
        if (group.getLayoutTransition() == null) {
            group.setLayoutTransition(new LayoutTransition());
        }
    }
}
