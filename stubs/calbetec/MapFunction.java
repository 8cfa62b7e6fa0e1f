// Stand-in for AppLovin's internal one-argument function interface (unserved SDK), declared nowhere in the tree; AdDataMapper implements it.
package calbetec;

public interface MapFunction {
    Object apply(Object o);
}
