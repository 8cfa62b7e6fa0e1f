package calbetec;

/**
 * Adds nothing beyond the message; behaviour comes from InvalidBranchException.
 */
public final class NameException extends InvalidBranchException {
    public NameException(String message) {
        super(message);
    }
}
