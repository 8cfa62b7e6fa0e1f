/*
 * Declares a member-less final class; IndexedDependencyProvider returns a new instance for index
 * 16.
 */
package calbetec;

public final class EmptyModuleOne {
}
