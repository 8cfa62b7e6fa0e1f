/*
 * Abstract class that declares no fields, constructors or methods.
 */
package calbetec;

public abstract class AbstractBase {
}
