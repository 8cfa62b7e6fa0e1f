package calbetec;

/**
 * What a WrappedMessage wraps; it declares no members.
 */
public interface WrapperSource {
}
