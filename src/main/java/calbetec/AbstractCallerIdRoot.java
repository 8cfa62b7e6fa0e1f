package calbetec;

/**
 * The base of AbstractCallerIdBase, held nowhere else; it declares no members.
 */
public abstract class AbstractCallerIdRoot {
}
