/*
 * Visibility subclass whose shared PROTECTED instance is named protected and has isPublicAPI set
 * to true.
 */
package calbetec;

public final class ProtectedLevel extends Visibility {

    public static final ProtectedLevel PROTECTED = new ProtectedLevel("protected", true);

    public ProtectedLevel(String str, boolean isPublicAPI) {
        super(str, isPublicAPI);
    }
}
