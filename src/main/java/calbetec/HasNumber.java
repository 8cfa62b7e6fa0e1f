/*
 * Declares a single accessor for an int number value.
 */
package calbetec;

public interface HasNumber {
    int getNumber();
}
