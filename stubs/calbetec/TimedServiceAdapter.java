// Stand-in for an internal binding of a newer firebase-sessions than the served 2.0.7, declared nowhere in the tree, that SessionProvider builds around a TimedService.
package calbetec;

public final class TimedServiceAdapter {
    public final TimedService service;

    public TimedServiceAdapter(TimedService service) {
        this.service = service;
    }
}
