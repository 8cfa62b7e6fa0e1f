package calbetec;

/**
 * The event that ResultCallback9 receives with the view size; it declares no members.
 */
public interface ViewEvent2 {
}
