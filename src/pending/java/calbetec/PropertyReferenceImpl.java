/*
 * Property reference taking two receivers whose reflected form comes from
 * ReflectionFactoryHolder.factory. getGetter delegates to that reflected property, and invoke
 * calls the getter with both arguments packed into a single array.
 */
package calbetec;

public final class PropertyReferenceImpl extends PropertyReference2Base implements TwoArgProperty {
    @Override
    public final PropertyGetter getGetter() {
        return ((TwoArgProperty) getReflected()).getGetter();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionFactoryHolder.factory.propertyReference(this);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableMember) getGetter()).call(new Object[]{obj, obj2});
    }

    public PropertyReferenceImpl(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
