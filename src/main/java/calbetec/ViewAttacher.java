package calbetec;

import android.view.MotionEvent;
import android.view.View;

/**
 * Joins a part's view to the message row it sits in (missing from the first commit; written from its
 * caller MessagePartAdapter.onCreateViewHolder). The part keeps its own tap, but every touch also goes
 * to the row, so a long press on a picture selects the message as a long press on its text does; the
 * tap that ends a long press is not taken as a tap on the part.
 */
public final class ViewAttacher {
    private ViewAttacher() {
    }

    public static void attach(View view, View row) {
        // A one-element array lets both lambdas read and change the same flag, which a captured
        // local variable could not.
        final boolean[] longPressed = {false};
        view.setOnLongClickListener(v -> {
            longPressed[0] = true;
            // Returning true marks the long click as handled.
            return true;
        });
        view.setOnTouchListener((v, event) -> {
            // The row sees every event first, so its own press and long-press handling run no
            // matter what the part does.
            row.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                longPressed[0] = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP && longPressed[0]) {
                longPressed[0] = false;
                // Consuming the up event after a long press keeps the view's own click listener
                // from firing.
                return true;
            }
            return false;
        });
    }
}
