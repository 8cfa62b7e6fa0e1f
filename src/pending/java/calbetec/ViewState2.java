/*
 * Abstract holder of context, theme and resource data. Subclasses supply getState, which toString
 * shows after the class name.
 */
package calbetec;

public abstract class ViewState2 {
    public final ContextData context;
    public final MultiTypeHolder theme;
    public final SharedDefaults resources;

    public ViewState2(ContextData contextData, MultiTypeHolder multiTypeHolder, SharedDefaults sharedDefaults) {
        this.context = contextData;
        this.theme = multiTypeHolder;
        this.resources = sharedDefaults;
    }

    public abstract ClassifierDescriptor getState();

    public final String toString() {
        // getSimpleName uses the runtime subclass, so a subclass Foo whose state prints as X gives
        // "Foo: X". An anonymous subclass has an empty simple name.
        return getClass().getSimpleName() + ": " + getState();
    }
}
