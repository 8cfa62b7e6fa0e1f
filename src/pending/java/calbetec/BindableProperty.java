package calbetec;

/**
 * Declares no members of its own beyond those of PropertyContract.
 */
public interface BindableProperty extends PropertyContract {
}
