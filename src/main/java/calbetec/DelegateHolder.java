package calbetec;

/**
 * The holder a DelegatingWrapper3 keeps; it declares no members.
 */
public interface DelegateHolder {
}
