/*
 * Defines a Visibility named invisible_fake, not public, with one shared instance.
 */
package calbetec;

public final class InvisibleFakeType extends Visibility {

    public static final InvisibleFakeType INVISIBLE_FAKE = new InvisibleFakeType("invisible_fake", false);

    public InvisibleFakeType(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
