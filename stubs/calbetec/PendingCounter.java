// Stand-in for the unserved Unity Ads' dispatch group (SCAR signals), declared nowhere in the tree: the count of pending signal queries and the completion run when it reaches zero (QueryInfoCallback).
package calbetec;

public final class PendingCounter {
    public int pending;
    public Object completion;
}
