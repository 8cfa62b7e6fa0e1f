package calbetec;

/**
 * The interceptor that a ProcessorContinuation keeps across its suspensions; it declares no members.
 */
public interface Interceptor {
}
