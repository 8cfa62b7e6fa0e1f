/*
 * Static pass-throughs to a View's importantForAutofill getter and setter, taking the view as a
 * parameter; both View methods exist only from API level 26.
 */
package calbetec;

import android.view.View;

public abstract class ViewAutofillUtils {

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    public static void setImportantForAutofill(View view, int importantForAutofill) {
        view.setImportantForAutofill(importantForAutofill);
    }
}
