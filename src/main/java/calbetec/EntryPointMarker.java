package calbetec;

/**
 * One of the activity component's (InjectorHub's) interfaces: the entry point HiltComponentActivity looks up on the
 * activity to build its view-model factory. Declares no members of its own.
 */
public interface EntryPointMarker extends ViewModelFactoryEntryPoint {
}
