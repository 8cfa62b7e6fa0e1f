package calbetec;

/**
 * The WrappedSource a DelegatingWrapper2 wraps; it declares no members.
 */
public interface WrappedType extends WrappedSource {
}
