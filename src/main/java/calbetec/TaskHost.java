/*
 * One callback with no result, run with whatever argument it is handed.
 */
package calbetec;

/**
 * What a TaskRunnable3 runs: execute with the task argument it was given.
 */
public interface TaskHost {
    void execute(TaskArg arg);
}
