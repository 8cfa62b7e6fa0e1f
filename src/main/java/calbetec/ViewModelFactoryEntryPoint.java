package calbetec;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point: the class that HiltComponentActivity looks up on itself (EntryPoints.get on the
 * activity's component manager) to reach the activity component that builds its view-model factory.
 * Callers call no member on it: they cast the component that comes back, so the component that
 * serves them must implement it.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewModelFactoryEntryPoint {
}
