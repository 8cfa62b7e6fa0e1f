// Stands for kotlinx.coroutines' EventLoop, the thread's loop that ThreadLocalEventLoop keeps.
package calbetec;

public abstract class ThreadHolder {
}
