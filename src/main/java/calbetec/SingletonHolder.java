/*
 * Holds one shared instance of itself and one SingletonHelper, both created at class
 * initialization.
 */
package calbetec;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    public static final SingletonHelper helper = new SingletonHelper();
}
