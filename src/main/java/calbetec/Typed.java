/*
 * Interface for objects that report their type as a DescriptorBase.
 */
package calbetec;

public interface Typed {
    DescriptorBase getType();
}
