/*
 * Abstract subclass of ComponentFinder that adds no members of its own.
 */
package calbetec;

public abstract class BaseComponentFinder extends ComponentFinder {
}
