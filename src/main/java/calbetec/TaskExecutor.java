/*
 * Marks an Executor subtype without adding any methods of its own.
 */
package calbetec;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
