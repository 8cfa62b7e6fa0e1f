/*
 * Abstract ReflectedPropertyBase subtype that passes its five constructor arguments unchanged to
 * the superclass.
 */
package calbetec;

public abstract class BaseManagedField extends ReflectedPropertyBase {
    public BaseManagedField(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
