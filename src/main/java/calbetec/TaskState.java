/*
 * Names three task states: pending, running and finished.
 */
package calbetec;

public enum TaskState {
   PENDING,
   RUNNING,
   FINISHED
}
