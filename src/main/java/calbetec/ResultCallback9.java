/*
 * A callback that receives a ViewEvent2 together with an integer view size.
 */
package calbetec;

public interface ResultCallback9 {
    void onEvent(ViewEvent2 event, int viewSize);
}
