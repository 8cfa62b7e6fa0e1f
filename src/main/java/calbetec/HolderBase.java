package calbetec;

/**
 * The base of NoOpHolder; it declares no members.
 */
public abstract class HolderBase {
}
