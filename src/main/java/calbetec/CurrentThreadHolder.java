/*
 * Holds the Thread given at construction and returns it unchanged from Oooo0oo.
 */
package calbetec;

public final class CurrentThreadHolder extends oo00O00O {
    public final Thread thread;

    public CurrentThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread Oooo0oo() {
        return this.thread;
    }
}
