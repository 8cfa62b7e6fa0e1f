/*
 * Empty marker interface that declares no members, so implementers gain only the type.
 */
package calbetec;

public interface SessionMarker {
}
