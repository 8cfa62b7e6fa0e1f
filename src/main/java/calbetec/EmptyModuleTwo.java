/*
 * Declares a member-less final class; IndexedDependencyProvider returns a new instance for index
 * 17.
 */
package calbetec;

public final class EmptyModuleTwo {
}
