package calbetec;

/**
 * One of the activity component's (InjectorHub's) interfaces, for an injector no caller casts to. Declares no members.
 */
public interface SingletonMarker {
}
