package calbetec;

/**
 * The supertype of GalleryPageCallback and CombinedCallbacks; it declares no members.
 */
public interface StatusCallback {
}
