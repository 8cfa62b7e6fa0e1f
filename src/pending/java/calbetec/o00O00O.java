package calbetec;

/**
 * Supplies the activity result registry that observers register their callbacks with.
 */
public interface o00O00O {
    public abstract o00O00 getActivityResultRegistry();
}
