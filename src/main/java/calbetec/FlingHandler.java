/*
 * Abstract callback receiving integer X and Y velocities, returning a boolean.
 */
package calbetec;

public abstract class FlingHandler {
    public abstract boolean onFling(int velocityX, int velocityY);
}
