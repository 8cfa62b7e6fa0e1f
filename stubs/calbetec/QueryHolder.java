// Stand-in for the unserved Unity Ads' signal listener (SCAR signals; R8-merged, built with a kind), declared nowhere in the tree: it holds the dispatch group and the result that QueryInfoCallback updates.
package calbetec;

public final class QueryHolder {
    public final int kind;
    public final Object counter;
    public final Object logger;

    public QueryHolder(int kind, Object counter, Object logger) {
        this.kind = kind;
        this.counter = counter;
        this.logger = logger;
    }
}
