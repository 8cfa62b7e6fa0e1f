/*
 * Enumerates three view roles: the parent, obstruction and underlying views.
 */
package calbetec;

public enum ViewTarget {
   PARENT_VIEW,
   OBSTRUCTION_VIEW,
   UNDERLYING_VIEW
}
