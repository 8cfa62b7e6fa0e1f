/*
 * A Visibility subclass that offers one shared non-public constant named "inherited".
 */
package calbetec;

public final class InheritedMode extends Visibility {

    public static final InheritedMode INHERITED =
            new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
