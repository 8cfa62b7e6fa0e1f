/*
 * Final subclass of EmptyBase2 that declares no members of its own.
 */
package calbetec;

public final class Placeholder3 extends EmptyBase2 {

}
