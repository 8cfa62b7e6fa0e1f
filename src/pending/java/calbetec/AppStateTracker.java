/*
 * Pushes app foreground changes into registered web views and reports whether any tracked view has
 * window focus. onForegroundChanged walks the shared entries list and calls setState with
 * foregrounded or backgrounded and the session id, for every record whose web view is still
 * referenced. isTrackingEnabled scans the listeners list and returns true at the first live view
 * that has focus.
 */
package calbetec;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

public final class AppStateTracker extends ForegroundTracker {
    public static final AppStateTracker DEFAULT = new AppStateTracker(0);

    @Override
    public final void onForegroundChanged(boolean foregrounded) {
        // Iterates an unmodifiable view of the shared list, so this loop cannot change it; records
        // whose web view reference has been cleared are skipped.
        Iterator it = Collections.unmodifiableCollection(ListHolder2.INSTANCE.entries).iterator();
        while (it.hasNext()) {
            StateHolder2 stateHolder2 = ((ActivityRecord) it.next()).stateHolder;
            if (stateHolder2.webViewRef.get() != null) {
                String state = foregrounded ? "foregrounded" : "backgrounded";
                VariantHelper.MODE_14.callOmidMethod(stateHolder2.getWebView(), "setState", state, stateHolder2.sessionId);
            }
        }
    }

    @Override
    public final boolean isTrackingEnabled() {
        Iterator it = Collections.unmodifiableCollection(ListHolder2.INSTANCE.listeners).iterator();
        while (it.hasNext()) {
            View view = (View) ((ActivityRecord) it.next()).viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    public AppStateTracker(int i) {
        super(i);
    }
}
