/*
 * Callback interface for reactive-streams events: a subscription, items, completion and errors.
 */
package calbetec;

import org.reactivestreams.Subscription;

public interface Observer2 {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Subscription subscription);
}
