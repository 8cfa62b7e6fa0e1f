package calbetec;

/**
 * The interface BaseConstraintLayout implements; it declares no members.
 */
public interface ThemedView {
}
