package calbetec;

/**
 * readerRole chooses whether invokeAcquire asks for a reader or a writer connection.
 */
public interface ConnectionRequest extends AutoCloseable {
    Object invokeAcquire(boolean readerRole, ooO0oOo block, Continuation2 continuation2);
}
