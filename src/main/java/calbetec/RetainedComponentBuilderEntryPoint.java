package calbetec;

/**
 * Entry point on the singleton component (AppComponent): ViewModelFactory3 (kind 0) looks it up from the application
 * to build a retained component (ModuleHolder) for an activity. Declares no members: the caller casts the component
 * that comes back.
 */
public interface RetainedComponentBuilderEntryPoint {
}
