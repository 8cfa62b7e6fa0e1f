/*
 * Implements JsonProperty by forwarding delegate and getter lookups to the reflected property that
 * ReflectionSupport.FACTORY builds for this reference; invoke reads the value through get.
 */
package calbetec;

public abstract class ReflectivePropertyBase extends PropertyReferenceCore implements JsonProperty {
    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionSupport.FACTORY.propertyOf(this);
    }

    @Override
    public Object getDelegate(Object receiver) {
        // The result of getReflected is cast to JsonProperty, so the factory's product must
        // implement that interface.
        return ((JsonProperty) getReflected()).getDelegate(receiver);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((JsonProperty) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
