package calbetec;

/**
 * The activity component's injector for ContactsAct: ActivityInjector2 (screen 2) casts the component to it. Declares no
 * members; the activity component implements it through InjectorMarker.
 */
public interface ContactsComponent {
}
