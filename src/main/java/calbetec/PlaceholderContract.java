package calbetec;

/**
 * Declares an interface with no methods, constants or supertypes.
 */
public interface PlaceholderContract {
}
