/*
 * Single-method interface through which an Observer2 is attached to a source.
 */
package calbetec;

public interface Subscribable {
    void subscribe(Observer2 observer2);
}
