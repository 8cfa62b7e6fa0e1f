/*
 * Marker interface with no members, given to EntryPoints.get as the entry-point class.
 */
package calbetec;

public interface ActivityEntryPoint {
}
