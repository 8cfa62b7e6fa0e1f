/*
 * AppException that also carries a numeric code in a public final field, which every constructor
 * sets.
 */
package calbetec;

public final class CodedException extends AppException {
    public final int code;

    public CodedException(int i, String str) {
        super(str);
        this.code = i;
    }

    public CodedException(int i, String str, int i2) {
        super(str, 0);
        this.code = i;
    }

    public CodedException(int i, String str, CodedException codedException) {
        super(str, codedException);
        this.code = i;
    }

    /**
     * The message-only form stores -1 as the code.
     */
    public CodedException(String str) {
        super(str, 0);
        this.code = -1;
    }
}
