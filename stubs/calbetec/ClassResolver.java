// Stand-in for the default-options holder that SchemeSource names (ClassResolver.DEFAULT).
package calbetec;

public final class ClassResolver {
    public static ClassResolver DEFAULT;
}
