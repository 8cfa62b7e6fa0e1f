/*
 * Base activity that searches each new content view depth-first for a Toolbar after every
 * setContentView. It keeps that Toolbar as the app bar and installs it as the support action bar
 * when allowed. Options menus are published through a serialized BehaviorSubject once created. The
 * action bar's home item becomes a back press through the activity's back dispatcher.
 */
package calbetec;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Root of the app's activities (HiltComponentActivity, CallerThemeActivity): an AppCompatActivity
 * whose layout's Toolbar becomes the app bar. Written from its callers: {@code appBar} /
 * {@code getAppBar()} (BaseThemedActivity, the activities, BlockedMessagesController),
 * {@code showBackButton} (activities and controllers) and {@code menuEvents} (BaseThemedActivity
 * tints each created options menu).
 */
public abstract class ComponentActivityBase extends AppCompatActivity {

    /** Every options menu once created; a late subscriber gets the current one. */
    private final Subject<Menu> menuEvents = BehaviorSubject.<Menu>create().toSerialized();

    /** The first Toolbar of the content view, set by setContentView; null when the layout has none. */
    private Toolbar appBar;

    /** True once a content's Toolbar became the support action bar: a later content's Toolbar then takes its place. */
    private boolean appBarAttached;

    public Subject<Menu> getMenuEvents() {
        return menuEvents;
    }

    public Toolbar getAppBar() {
        return appBar;
    }

    /** Shows or hides the app bar's up arrow; a press on it goes back (see onOptionsItemSelected). */
    public void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        // The action bar is null when no Toolbar was installed and the theme gives none; the call
        // then does nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The Toolbar search runs only after super has set the content, since before that the view
        // tree does not hold it; the same order holds in every overload.
        super.setContentView(layoutResID);
        attachAppBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        attachAppBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        attachAppBar();
    }

    /**
     * The layout's Toolbar becomes the support action bar, so titles and the up arrow show on it; after a second
     * setContentView, the Toolbar of the current content. A theme that already gives the window an action bar keeps
     * that one.
     */
    private void attachAppBar() {
        appBar = findToolbar(findViewById(android.R.id.content));
        // The first Toolbar is installed only when getSupportActionBar is null, that is, when the
        // theme supplies none. Once one is installed, appBarAttached lets each later content's
        // Toolbar replace it. With a theme action bar, the Toolbar is still kept in appBar but not
        // installed.
        if (appBar != null && (appBarAttached || getSupportActionBar() == null)) {
            setSupportActionBar(appBar);
            appBarAttached = true;
        }
    }

    private static Toolbar findToolbar(View view) {
        // Pre-order depth-first search: a view that is itself a Toolbar wins, otherwise children
        // are tried in index order, so the first Toolbar in layout order is returned.
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Subclasses inflate first and then call super, so the menu is sent with its items.
        boolean shown = super.onCreateOptionsMenu(menu);
        // The BehaviorSubject keeps the latest menu, so a subscriber arriving after creation still
        // gets it; toSerialized serializes onNext calls made from several threads.
        menuEvents.onNext(menu);
        return shown;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is handled as a back press, so callbacks registered with the dispatcher
            // run before the activity would finish.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
