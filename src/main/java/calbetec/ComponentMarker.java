package calbetec;

/**
 * One of the activity component's (InjectorHub's) interfaces: marks it as a generated, activity-scoped component
 * (ScopedComponent), which ProviderFactory is built for and EntryPoints.get resolves. Declares no members of its own.
 */
public interface ComponentMarker extends ScopedComponent {
}
