/*
 * Final AppException subtype whose four constructors each forward the message, and the cause where
 * one is given, to AppException.
 */
package calbetec;

public final class ConfigException extends AppException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, int i) {
        super(str, 0);
    }

    public ConfigException(String str, Exception exc) {
        super(str, exc);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
