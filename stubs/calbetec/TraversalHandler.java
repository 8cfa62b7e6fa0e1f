// Stand-in for kotlin-reflect's internal DFS node handler (beforeChildren, afterChildren, result) under the copies' name TraversalHandler.
package calbetec;

public abstract class TraversalHandler {
    public abstract void accept(Object node);

    public abstract boolean test(Object node);

    public abstract Object getResult();
}
