package calbetec;

/**
 * The activity component's injector for ConversationInfoAct: ActivityInjector2 (screen 3) casts the component to it
 * before filling the activity's fields. Declares no members; the activity component (InjectorHub) implements it.
 */
public interface Marker18 {
}
