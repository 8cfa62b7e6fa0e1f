package calbetec;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adds nothing beyond the message; behaviour comes from NoWhenBranchMatchedException.
 */
public final class NameException extends NoWhenBranchMatchedException {
    public NameException(String message) {
        super(message);
    }
}
