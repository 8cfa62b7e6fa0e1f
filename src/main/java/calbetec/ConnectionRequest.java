/*
 * Closable contract that runs a block on a reader or writer connection as a suspending call.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ConnectionRequest extends AutoCloseable {
    Object invokeAcquire(boolean readerRole, Function2 block, Continuation continuation2);
}
