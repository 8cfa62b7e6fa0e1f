/*
 * Declares a contract for any type that can supply an ActivityResultRegistry.
 */
package calbetec;

import androidx.activity.result.ActivityResultRegistry;

public interface o00O00O {
    public abstract ActivityResultRegistry getActivityResultRegistry();
}
