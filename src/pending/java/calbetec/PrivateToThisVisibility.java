package calbetec;

/**
 * Rendered text is the plain private keyword followed by a block comment naming the narrower
 * scope.
 */
public final class PrivateToThisVisibility extends oI {
    public static final PrivateToThisVisibility PRIVATE_TO_THIS;

    static {
        PrivateToThisVisibility privateToThisVisibility = new PrivateToThisVisibility("private_to_this", false);

        PRIVATE_TO_THIS = privateToThisVisibility;
    }

    public PrivateToThisVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final String OooO0O0() {
        return "private/*private to this*/";
    }
}
