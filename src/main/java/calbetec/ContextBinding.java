/*
 * Joins PropertyHolder and FunctionDescriptor2 into one type, adding no members.
 */
package calbetec;

public interface ContextBinding extends PropertyHolder, FunctionDescriptor2 {
}
