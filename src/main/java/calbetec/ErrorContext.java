package calbetec;

/**
 * The context an ExceptionBase is thrown in; it declares no members.
 */
public interface ErrorContext {
}
