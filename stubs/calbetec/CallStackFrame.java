// Stands for kotlin's CoroutineStackFrame, as kotlinx.coroutines' StackFrameContinuation copy implements it.
package calbetec;

public interface CallStackFrame {
    CallStackFrame getCallerFrame();
}
