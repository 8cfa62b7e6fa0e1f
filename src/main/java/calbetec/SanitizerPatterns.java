/*
 * Shared regex matching one character that is neither a Unicode letter nor a digit.
 */
package calbetec;

import kotlin.text.Regex;

public abstract class SanitizerPatterns {

    public static final Regex nonAlphanumericPattern = new Regex("[^\\p{L}\\p{Digit}]");

}
