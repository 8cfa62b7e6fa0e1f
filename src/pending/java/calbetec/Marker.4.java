package calbetec;

/**
 * Declares nothing; implementing it only adds this type to a class.
 */
public interface Marker {
}
