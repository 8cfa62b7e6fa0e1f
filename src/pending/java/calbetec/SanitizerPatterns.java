package calbetec;

public abstract class SanitizerPatterns {

    /**
     * Matches any single character that is neither a Unicode letter nor a digit.
     */
    public static final RegexPattern nonAlphanumericPattern = new RegexPattern("[^\\p{L}\\p{Digit}]");

}
