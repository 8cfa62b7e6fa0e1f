package calbetec;

/**
 * Entry point on the retained component (ModuleHolder): ComponentViewModel looks it up to read the component's retained
 * lifecycle (ModuleHolder.sharedProvider) and end it when the retained view model is cleared. Declares no members:
 * the caller casts the component that comes back.
 */
public interface ViewModelComponent {
}
