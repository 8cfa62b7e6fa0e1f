package calbetec;

/**
 * The single method returns Object, so callers must cast the result.
 */
public interface FunctionResolver {
    Object resolve(String str, Function1 function1, ContinuationImpl2 continuationImpl2);
}
