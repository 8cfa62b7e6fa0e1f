/*
 * Three-argument setter bound to a LazySetterProperty. invoke fetches the property's lazily held
 * TriArgSetterFunction and calls it with the same three arguments. Both property accessors return
 * the bound property.
 */
package calbetec;

public final class TriArgSetterFunction extends SetterBase implements Function32 {
    public final LazySetterProperty property;

    public TriArgSetterFunction(LazySetterProperty property) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The target setter is read from the property's LazyDelegate on each call; this object
        // does not cache it.
        LazySetterProperty lazySetterProperty = this.property;
        ((TriArgSetterFunction) ((LazyDelegate) lazySetterProperty.setter).getValue()).call(obj, obj2, obj3);
        return vE.OooO00o;
    }
}
