/*
 * Abstract subclass of AbstractCallerIdRoot that adds no members of its own.
 */
package calbetec;

public abstract class AbstractCallerIdBase extends AbstractCallerIdRoot {
}
