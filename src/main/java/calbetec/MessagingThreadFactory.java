/*
 * ThreadFactory that hands each runnable to a static method of MessagingServiceImpl, which creates
 * and returns the thread.
 */
package calbetec;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.OooO0O0(runnable);
    }
}
