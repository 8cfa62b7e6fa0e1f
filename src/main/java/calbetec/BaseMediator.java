/*
 * Abstract subclass of AbstractMediator that declares no members of its own.
 */
package calbetec;

public abstract class BaseMediator extends AbstractMediator {

}
