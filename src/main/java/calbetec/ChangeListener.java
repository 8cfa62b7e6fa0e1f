package calbetec;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ChangeListener {
    /**
     * Called when a change occurred.
     */
    void onChanged(Object obj);
}
