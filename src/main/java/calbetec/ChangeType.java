/*
 * Marks an item as unchanged, being added, or being removed.
 */
package calbetec;

public enum ChangeType {
    NONE,
    ADDING,
    REMOVING
}
