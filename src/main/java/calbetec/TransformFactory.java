/*
 * A Flow that can derive another Flow from a coroutine context, an integer and a BufferOverflow
 * mode.
 */
package calbetec;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;

public interface TransformFactory extends Flow {
    Flow transform(CoroutineContext context, int i, BufferOverflow mode);
}
