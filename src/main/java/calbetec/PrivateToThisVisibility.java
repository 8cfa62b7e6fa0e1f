/*
 * Defines one shared Visibility instance, private_to_this, whose display name reads as private
 * followed by an inline block-comment note.
 */
package calbetec;

public final class PrivateToThisVisibility extends Visibility {
    public static final PrivateToThisVisibility PRIVATE_TO_THIS;

    static {
        PrivateToThisVisibility privateToThisVisibility = new PrivateToThisVisibility("private_to_this", false);

        PRIVATE_TO_THIS = privateToThisVisibility;
    }

    public PrivateToThisVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final String getDisplayName() {
        return "private/*private to this*/";
    }
}
