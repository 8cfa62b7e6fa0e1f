/*
 * Argument error naming the index of a lone surrogate and the length of the text it was found in.
 */
package calbetec;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
