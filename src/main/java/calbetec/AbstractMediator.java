package calbetec;

/**
 * The base of BaseMediator, held nowhere else; it declares no members.
 */
public abstract class AbstractMediator {
}
