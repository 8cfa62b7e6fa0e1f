package calbetec;

/**
 * The activity component's injector for NotificationPrefsAct: ActivityInjector2 (screen 5) casts the component to it.
 * Declares no members; the activity component implements it through InjectorMarker.
 */
public interface NotificationPrefsComponent {
}
