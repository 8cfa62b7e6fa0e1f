/*
 * Contract for a task that can be stopped and asked whether it is still running.
 */
package calbetec;

public interface Cancelable {
    void cancel();

    boolean isRunning();
}
