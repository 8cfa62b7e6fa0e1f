/*
 * Carries one activity's creation extras across configuration changes. The owning activity swaps
 * the extras in and out around its lifecycle.
 */
package calbetec;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The saved-state handle holder of an activity's retained component (Hilt's SavedStateHandleHolder): ComponentViewModel
 * keeps it across configuration changes; HiltComponentActivity sets the current activity's creation extras on it in
 * onCreate and clears them in onDestroy (the fields are read and written directly there).
 */
public final class MenuPresenterCallback2 {
    /** The creation extras of the activity instance now alive; null before its onCreate and after its onDestroy. */
    public CreationExtras creationExtras;
    /** True when the holder was made for a ComponentActivity (built with that activity's creation extras). */
    public final boolean fromComponentActivity;

    public MenuPresenterCallback2(CreationExtras extras) {
        // Fixed at construction: a holder built with null extras reports false for good, even if
        // creationExtras is set later.
        this.fromComponentActivity = extras != null;
        this.creationExtras = extras;
    }
}
