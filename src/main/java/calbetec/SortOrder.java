/*
 * Direction flag with two values, ascending or descending.
 */
package calbetec;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
