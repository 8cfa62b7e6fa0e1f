/*
 * Four provider modes, each holding a fixed integer code from 0 to 3 that getCode returns.
 */
package calbetec;

public enum ProviderType {
    NONE(0), SDK(1), GLOBAL(2), COMBINED(3);

    private final int code;

    ProviderType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
