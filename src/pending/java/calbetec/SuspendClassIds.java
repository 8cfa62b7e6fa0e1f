package calbetec;

public abstract class SuspendClassIds {
    /**
     * Holds the name "kotlin.suspend", set once in the static initializer.
     */
    public static final QualifiedName SUSPEND_CLASS_ID;

    static {
        SUSPEND_CLASS_ID = new QualifiedName("kotlin.suspend");
        new ClassIdentifier(PackageNames.BASE_PACKAGE, SimpleName.identifier("suspend"));
    }
}
