/*
 * Lists the two ways types are combined: common supertype or intersection.
 */
package calbetec;

public enum TypeCombinationKind {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE
}
