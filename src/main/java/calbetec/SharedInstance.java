/*
 * Exposes one eagerly created instance through INSTANCE; the class has no other members.
 */
package calbetec;

// class calbetec.SharedInstance
public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
