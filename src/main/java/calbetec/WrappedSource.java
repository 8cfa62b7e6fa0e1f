package calbetec;

/**
 * What a DelegatingWrapper wraps; it declares no members.
 */
public interface WrappedSource {
}
