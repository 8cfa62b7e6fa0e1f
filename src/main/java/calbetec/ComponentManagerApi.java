/*
 * Contract for listing components and setting a component's enabled state, which may throw
 * CallerIdException.
 */
package calbetec;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentManagerApi {
    List getComponents();

    void setComponentEnabledState(Context context, ComponentName componentName, int i) throws CallerIdException;
}
