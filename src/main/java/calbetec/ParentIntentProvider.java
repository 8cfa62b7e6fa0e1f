/*
 * Lets an object supply the Intent used to navigate up to its parent activity.
 */
package calbetec;

import android.content.Intent;

public interface ParentIntentProvider {
    Intent getSupportParentActivityIntent();
}
