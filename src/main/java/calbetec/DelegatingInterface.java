package calbetec;

/**
 * The interface DelegatingWrapper3 implements; it declares no members.
 */
public interface DelegatingInterface {
}
