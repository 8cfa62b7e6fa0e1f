/*
 * Concrete TaskBase that only passes its int argument to the superclass.
 */
package calbetec;

public final class PositionedTask extends TaskBase {
    public PositionedTask(int i) {
        super(i);
    }
}
