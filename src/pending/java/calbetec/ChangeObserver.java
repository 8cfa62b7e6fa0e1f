package calbetec;

public abstract class ChangeObserver {
    public ContextProvider observer;

    /**
     * Subclasses must handle both attach and detach events.
     */
    public abstract void onAttached(ViewEvent event);

    public abstract void onDetached(ViewEvent event);
}
