/*
 * Empty abstract base type with no fields or methods of its own.
 */
package calbetec;

public abstract class AbstractBase6 {
}
