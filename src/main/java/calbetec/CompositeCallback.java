/*
 * Marker interface that adds no members of its own to TypedEntity.
 */
package calbetec;

public interface CompositeCallback extends TypedEntity {
}
