/*
 * Routes toolbar menu clicks to the host window callback's delegate as onMenuItemSelected with a
 * first argument of 0, and returns its result as the handled flag.
 */
package calbetec;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ToolbarHost host;

    public ToolbarMenuListener(ToolbarHost host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.host.windowCallback.delegate.onMenuItemSelected(0, menuItem);
    }
}
