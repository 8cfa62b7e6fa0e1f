// Stand-in for the default-options holder that SchemeSource names (ClassResolver.DEFAULT); no member of it is called.
package calbetec;

public final class ClassResolver {
    public static final ClassResolver DEFAULT = new ClassResolver();
}
