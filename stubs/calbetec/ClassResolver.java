// Stand-in for the options holder that SchemeSource and DescriptorBase name (ClassResolver.DEFAULT, the type check's
// TYPE_CHECK_OPTIONS); no member of it is called.
package calbetec;

public final class ClassResolver {
    public static final ClassResolver DEFAULT = new ClassResolver();
    public static final ClassResolver TYPE_CHECK_OPTIONS = new ClassResolver();
}
