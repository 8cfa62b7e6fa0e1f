package calbetec;

public interface HasLifecycle {
    /**
     * Returns the ChangeObserver that serves as this object's lifecycle.
     */
    ChangeObserver getLifecycle();
}
