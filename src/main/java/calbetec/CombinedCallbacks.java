/*
 * Merges StatusCallback and AuthResultHandler into one type, adding nothing else.
 */
package calbetec;

public interface CombinedCallbacks extends StatusCallback, AuthResultHandler {
}
