package calbetec;

/**
 * The activity component's injector for ChatAct: ActivityInjector2 (screen 1) casts the component to it. Declares no
 * members; the activity component implements it through InjectorMarker.
 */
public interface ChatComponent {
}
