/*
 * Loading this class runs InsetsDefaults initialization once, from its static block, and exposes
 * FLAG_NONE as 0.
 */
package calbetec;

public abstract class TaskInitializer {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        InsetsDefaults.INSTANCE.initialize();
    }

}
