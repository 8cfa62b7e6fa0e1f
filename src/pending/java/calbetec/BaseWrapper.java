package calbetec;

public abstract class BaseWrapper implements Wrapper {

    /**
     * Set once at construction. Subclasses reach the wrapped Name through this field.
     */
    public final Name delegate;

    public BaseWrapper(Name name) {
        this.delegate = name;
    }
}
