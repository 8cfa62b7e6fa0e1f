/*
 * Declares an abstract subclass of CallableSupport that adds no members.
 */
package calbetec;

public abstract class BaseCallable extends CallableSupport {
}
