/*
 * Combines java.util.concurrent.Future with Completable2 in a single type.
 */
package calbetec;

import java.util.concurrent.Future;

public interface PendingResult extends Future, Completable2 {
}
