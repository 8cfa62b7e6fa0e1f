package calbetec;

/**
 * Turns a Continuation2 into a value, and separately accepts a value to consume.
 */
public interface ResultConverter {
    Object convert(Continuation2 continuation);

    void consume(Object value);
}
