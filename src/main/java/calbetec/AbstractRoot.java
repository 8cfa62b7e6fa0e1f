/*
 * Abstract subclass of MenuBase that declares no members of its own.
 */
package calbetec;

public abstract class AbstractRoot extends MenuBase {
}
