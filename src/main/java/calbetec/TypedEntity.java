/*
 * A DescriptorBase2 that also exposes its TypeRef.
 */
package calbetec;

public interface TypedEntity extends DescriptorBase2 {

    TypeRef getType();
}
