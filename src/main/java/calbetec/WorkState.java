/*
 * Four work states, declared in the order IDLE, QUEUING, QUEUED and RUNNING.
 */
package calbetec;

public enum WorkState {
   IDLE,
   QUEUING,
   QUEUED,
   RUNNING;
}
