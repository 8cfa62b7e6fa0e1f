/*
 * Empty abstract base class that declares no members and holds no state.
 */
package calbetec;

public abstract class AbstractBase2 {

}
