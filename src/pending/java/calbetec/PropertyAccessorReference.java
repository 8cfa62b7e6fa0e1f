/*
 * Property reference that returns the same PropertyDescriptor from getOwner() and getProperty(),
 * and hands invoke to an accessor reference held in the descriptor's lazy.
 */
package calbetec;

public final class PropertyAccessorReference extends PropertyReferenceBase implements PropertyGetter {

    public final PropertyDescriptor property;

    public PropertyAccessorReference(PropertyDescriptor property) {
        this.property = property;
    }

    @Override
    public final Object invoke(Object receiver, Object extensionReceiver) {
        // The lazy's value must be a PropertyAccessorReference or the cast throws; both receivers
        // go to its call method unchanged.
        return ((PropertyAccessorReference) ((LazyDelegate) property.accessorLazy).getValue())
                .call(receiver, extensionReceiver);
    }

    @Override
    public final CallableImpl getOwner() {
        return property;
    }

    @Override
    public final CallableMember getProperty() {
        return property;
    }
}
