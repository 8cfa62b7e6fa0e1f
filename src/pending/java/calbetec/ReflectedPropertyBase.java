/*
 * Base for a reflective mutable property reference. Its reflected object comes from the shared
 * factory's mutableProperty, and getter, setter and delegate queries are forwarded to that object,
 * while invoking the reference reads the property through get.
 */
package calbetec;

public abstract class ReflectedPropertyBase extends AbstractTypedReference implements MutableProperty {
    @Override
    public PropertyGetter getGetter() {
        return ((MutableProperty) getReflected()).getGetter();
    }

    @Override
    public PropertySetter getSetter() {
        return ((MutableProperty) getReflected()).getSetter();
    }

    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionFactoryHolder.FACTORY.mutableProperty(this);
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        // Invoking the reference with no arguments is the same as reading the property's current
        // value.
        return get();
    }

    public ReflectedPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
