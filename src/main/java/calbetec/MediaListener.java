/*
 * Joins Observer2 and Subscribable into one type without adding members.
 */
package calbetec;

public interface MediaListener extends Observer2, Subscribable {
}
