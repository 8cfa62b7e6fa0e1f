/*
 * Marker interface for the context element that coroutine code looks up under the interceptor key;
 * it adds no members.
 */
package calbetec;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
}
