package calbetec;

/**
 * The supertype of AdViewHolder; it declares no members.
 */
public interface AdViewBase {
}
