/*
 * Declares a single accessor, getProperty, returning a CallableMember.
 */
package calbetec;

public interface PropertyHolder {
   CallableMember getProperty();
}
