package calbetec;

/**
 * The argument a TaskRunnable3 hands to its TaskHost; it declares no members.
 */
public interface TaskArg {
}
