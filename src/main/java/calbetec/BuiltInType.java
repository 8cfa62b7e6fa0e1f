/*
 * Abstract subtype of ClassDescriptor2 that only forwards its constructor argument to the
 * superclass.
 */
package calbetec;

public abstract class BuiltInType extends ClassDescriptor2 {
    public BuiltInType(Object obj) {
        super(obj);
    }
}
