// Stand-in for an R8-merged library Runnable declared nowhere in the tree: QueryInfoCallback runs the one a dispatch group holds as its completion.
package calbetec;

public abstract class CallbackRunnable implements Runnable {
}
