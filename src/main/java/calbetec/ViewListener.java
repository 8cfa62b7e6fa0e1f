package calbetec;

/**
 * The listener a ViewHolderInfo keeps beside its view; it declares no members.
 */
public interface ViewListener {
}
