package calbetec;

/**
 * Has no members of its own; it is looked up under ContextKeys.INTERCEPTOR.
 */
public interface ContinuationInterceptor extends ContextElement {
}
