package calbetec;

import dagger.hilt.internal.GeneratedComponent;

/**
 * A component below the singleton one that ProviderFactory builds for: the activity component (ActivityInjector,
 * index family 0) or the view-model component (ActivityHub, the view models). Hilt's EntryPoints.get accepts it as a
 * component, so entry points are looked up on it directly.
 */
public interface ScopedComponent extends GeneratedComponent {
}
