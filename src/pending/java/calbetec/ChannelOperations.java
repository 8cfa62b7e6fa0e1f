package calbetec;

/**
 * Each operation takes a continuation and returns Object, in suspend-call style.
 */
public interface ChannelOperations {
    Object send(Function2 function2, ContinuationImpl2 continuation);

    Object close(BaseContinuationImpl continuation);

    Object receive(ContinuationImpl2 continuation);

    Object offer(Function1 function1, ContinuationImpl2 continuation);

    CoroutineScope getScope();
}
