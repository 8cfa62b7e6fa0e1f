/*
 * Merges the PropertyHolder and FunctionDescriptor2 contracts into one type without adding
 * members.
 */
package calbetec;

public interface DescriptorScope extends PropertyHolder, FunctionDescriptor2 {
}
