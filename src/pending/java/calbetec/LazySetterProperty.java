/*
 * A property that holds a LazyDelegate, created in PUBLICATION mode from PropertyLambdas;
 * getSetter reads its value and casts it to TriArgSetterFunction.
 */
package calbetec;

public final class LazySetterProperty extends DescriptorProperty implements WritableProperty {
    public final Object setter;

    public LazySetterProperty(CallableBase container, PropertyInfo descriptor) {
        super(container, descriptor);
        this.setter = LazyFactory.create(LazyMode.PUBLICATION, new PropertyLambdas(this, 21));
        oooo0Ooo.OooOOO(container, "container");
        oooo0Ooo.OooOOO(descriptor, "descriptor");
    }

    @Override
    public final ContextBinding getSetter() {
        return (TriArgSetterFunction) ((LazyDelegate) this.setter).getValue();
    }
}
