package calbetec;

/**
 * Declares no members of its own, so it fits anywhere a Function0 is expected.
 */
public interface ValueProducer extends Function0 {
}
