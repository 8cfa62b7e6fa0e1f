// Stand-in for the accessor holder that PropertyDescriptor extends.
package calbetec;

public interface AccessorHolder {
}
