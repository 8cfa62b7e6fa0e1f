package calbetec;

/**
 * The base of IntValueHolder; it declares no members.
 */
public abstract class BaseHolder {
}
