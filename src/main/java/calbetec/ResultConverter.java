package calbetec;

import kotlin.coroutines.Continuation;

/**
 * Turns a Continuation into a value, and separately accepts a value to consume.
 */
public interface ResultConverter {
    Object convert(Continuation continuation);

    void consume(Object value);
}
