package calbetec;

/**
 * Entry point on the view-model component (ViewModelComponentImpl): ViewModelFactory3 looks it up to read the
 * component's view-model providers by class name. Declares no members: the caller casts the component that comes back.
 */
public interface ViewModelMapsEntryPoint {
}
