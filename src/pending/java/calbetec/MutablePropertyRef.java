/*
 * Reflective reference to a mutable property. Its getter, setter and delegate come from the object
 * returned by getReflected, which computeReflected builds through ReflectionFactoryHolder. get and
 * setValue call the getter and setter with their arguments packed into Object arrays.
 */
package calbetec;

import kotlin.reflect.KClass;

public final class MutablePropertyRef extends AbstractTypedReference implements MutableBindingProperty {
    @Override
    public final Getter getGetter() {
        return ((MutableBindingProperty) getReflected()).getGetter();
    }

    @Override
    public final Setter getSetter() {
        return ((MutableBindingProperty) getReflected()).getSetter();
    }

    public MutablePropertyRef(ModelClass owner, String name, String signature) {
        // The last argument is 0 for an owner that is a class and 1 for any other container.
        super(ReceiverKind.NO_RECEIVER, ((PropertyOwner) owner).getOwnerClass(), name, signature, owner instanceof KClass ? 0 : 1);
    }

    @Override
    public final void setValue(Object e, Object object2) {
        // The setter is called with the receiver first and then the new value.
        Setter setter = getSetter();
        ((CallableBase) setter).call(new Object[]{e, object2});
    }

    @Override
    public final ReflectedProperty computeReflected() {
        return ReflectionFactoryHolder.INSTANCE.createReflectedProperty(this);
    }

    @Override
    public final Object get(Object object) {
        Getter getter = getGetter();
        return ((CallableBase) getter).call(new Object[]{object});
    }

    @Override
    public final Object getDelegate(Object object) {
        return ((MutableBindingProperty) getReflected()).getDelegate(object);
    }

    @Override
    public final Object invoke(Object value) {
        // Invoking the reference is the same as reading the property from the given receiver.
        return get(value);
    }
}
