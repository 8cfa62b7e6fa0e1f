package calbetec;

import java.util.ArrayList;

/**
 * On a positive result, clears every entry that is neither in use nor pinned, then destroys it
 * or, if the state retains entries, adds it to the pending list.
 */
public final class CleanupListener implements BooleanCallback4 {
   public CleanupListener(ImageSource lock, CleanupState state) {
      this.lock = lock;
      this.state = state;
   }

   @Override
   public final void onResult(boolean confirmed) {
      // A false result does nothing.
      if (confirmed) {
         // Holds lock for the whole pass over the entries returned by CharTable.snapshot.
         synchronized (lock) {
            for (ViewState view : (ArrayList<ViewState>) CharTable.snapshot(state.entries)) {
               // Entries that are in use or pinned are left untouched.
               if (!view.isInUse() && !view.isPinned()) {
                  view.clear();

                  if (!state.retain) {
                     view.destroy();
                  }
                  else {
                     state.pending.add(view);
                  }
               }
            }
         }
      }
   }

   public final ImageSource lock;
   public final CleanupState state;
}
