/*
 * Declares one abstract invoke that takes an input and a Continuation and returns Object.
 */
package calbetec;

import kotlin.coroutines.Continuation;

/**
 * The processor whose suspend invoke a ProcessorContinuation re-enters.
 */
public abstract class Processor {
    public abstract Object invoke(Object input, Continuation continuation);
}
