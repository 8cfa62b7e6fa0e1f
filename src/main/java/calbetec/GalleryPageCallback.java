/*
 * Declares a subtype of StatusCallback that adds no members of its own.
 */
package calbetec;

public interface GalleryPageCallback extends StatusCallback {
}
