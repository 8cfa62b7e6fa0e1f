/*
 * Abstract SurfaceView base that only passes its Context to the platform constructor.
 */
package calbetec;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }
}
