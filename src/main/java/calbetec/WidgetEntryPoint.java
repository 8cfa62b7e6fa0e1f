package calbetec;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point: the class that ConversationWidgetFactory looks up on the application (through
 * EntryPointAccessors.fromApplication) to reach the singleton component.
 * Callers call no member on it: they cast the component that comes back, so the component that
 * serves them must implement it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface WidgetEntryPoint {
}
