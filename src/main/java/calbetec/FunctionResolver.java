/*
 * Declares one resolve operation taking a string, a one-argument function and a continuation.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

public interface FunctionResolver {
    Object resolve(String str, Function1 function1, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2);
}
