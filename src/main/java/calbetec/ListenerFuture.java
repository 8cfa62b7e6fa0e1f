/*
 * Future that also accepts a listener Runnable paired with the Executor to run it on.
 */
package calbetec;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenerFuture extends Future
{
    void addListener ( Runnable listener, Executor executor );
}
