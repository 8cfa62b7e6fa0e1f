package calbetec;

/**
 * The activity component's injector for PurchaseActivity: ActivityInjector2 (screen 6) casts the component to it.
 * Declares no members; the activity component implements it through InjectorMarker.
 */
public interface PurchaseComponent {
}
