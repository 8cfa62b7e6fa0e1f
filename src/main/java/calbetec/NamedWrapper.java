/*
 * Final NamedFailure subtype whose constructor passes both arguments to the parent unchanged.
 */
package calbetec;

public final class NamedWrapper extends NamedFailure {
    public NamedWrapper(FailureContext failureContext, String str) {
        super(failureContext, str);
    }
}
