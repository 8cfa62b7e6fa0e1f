package calbetec;

/**
 * What an Initializer initializes; it declares no members.
 */
public interface InitializationTarget {
}
