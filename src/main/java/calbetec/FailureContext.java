package calbetec;

/**
 * The ErrorContext a NamedWrapper is thrown in; it declares no members.
 */
public interface FailureContext extends ErrorContext {
}
