package calbetec;

/**
 * The owner a LinkedRing node keeps; it declares no members.
 */
public interface RingOwner {
}
