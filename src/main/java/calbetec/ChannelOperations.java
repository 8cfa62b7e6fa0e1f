/*
 * Declares channel operations in the shape of compiled suspend functions: send, close, receive and
 * offer each take a continuation and return Object. getScope exposes the owning CoroutineScope.
 */
package calbetec;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChannelOperations {
    Object send(Function2 function2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object close(BaseContinuationImpl continuation);

    Object receive(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object offer(Function1 function1, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    CoroutineScope getScope();
}
