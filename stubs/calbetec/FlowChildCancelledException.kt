// Stands for kotlinx.coroutines' internal ChildCancelledException: the cancellation of a flow's running child.
package calbetec

import java.util.concurrent.CancellationException

/**
 * Keeps a stack trace; kotlinx.coroutines' own drops it outside debug mode.
 */
class FlowChildCancelledException(message: String) : CancellationException(message)
