// Stands for kotlinx.coroutines' CancelHandler, as its copies name the call (onCancellation).
package calbetec;

public interface CancelHandler {
    void onCancellation(Throwable cause);
}
