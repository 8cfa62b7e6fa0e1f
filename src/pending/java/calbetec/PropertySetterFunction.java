/*
 * Turns a MutableValueProperty into a one-argument setter: invoking it stores the argument through
 * property.set. Both property accessors return that same property.
 */
package calbetec;

public final class PropertySetterFunction extends SetterBase implements ValueSetter {
    public final MutableValueProperty property;

    public PropertySetterFunction(MutableValueProperty property) {
        oooo0Ooo.OooOOO(property, "property");
        this.property = property;
    }

    @Override
    public final PropertyImplBase getPropertyImpl() {
        return this.property;
    }

    @Override
    public final PropertyRef getProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        this.property.set(obj);
        return vE.OooO00o;
    }
}
