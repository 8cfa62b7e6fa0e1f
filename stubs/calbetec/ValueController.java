// Stand-in for a settable int value declared nowhere in the tree; IntConsumer hands it each Integer it receives.
package calbetec;

public interface ValueController {
    void setValue(int value);
}
