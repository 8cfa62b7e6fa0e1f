package calbetec;

/**
 * The activity component's injector for SettingsAct: ActivityInjector2 (screen 8) casts the component to it. Declares
 * no members; the activity component implements it through InjectorMarker.
 */
public interface SettingsComponent {
}
