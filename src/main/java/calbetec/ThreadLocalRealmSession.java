/*
 * Keeps one RealmReference per thread in a ThreadLocal, alongside a per-thread count and a global
 * counter inherited from ThreadLocalHolder. setReference stores the reference, resets this
 * thread's count to zero and raises the global counter; clear reverses all three. A thread must
 * call setReference before clear.
 */
package calbetec;

public final class ThreadLocalRealmSession extends ThreadLocalHolder {
    public final ThreadLocal sessionHolder = new ThreadLocal();

    @Override // calbetec.ThreadLocalHolder
    public final RealmReference getReference() {
        return (RealmReference) this.sessionHolder.get();
    }

    @Override // calbetec.ThreadLocalHolder
    public final boolean hasSession() {
        return this.sessionHolder.get() != null;
    }

    @Override // calbetec.ThreadLocalHolder
    public final void setReference(RealmReference realmReference) {
        this.sessionHolder.set(realmReference);
        this.threadCounts.set(0);
        this.globalCounter.incrementAndGet();
    }

    @Override // calbetec.ThreadLocalHolder
    public final void clear() {
        ThreadLocal threadLocal = this.sessionHolder;
        // The path is read before clearing so the error can name it; with no reference on this
        // thread, this line throws NullPointerException.
        String path = ((RealmReference) threadLocal.get()).sharedRealm.path;
        this.threadCounts.set(null);
        threadLocal.set(null);
        // Decrementing below zero is treated as a broken pairing of set and clear calls.
        if (this.globalCounter.decrementAndGet() < 0) {
            throw new IllegalStateException(Format2.format("Global reference counter of Realm", path, " can not be negative."));
        }
    }

    @Override // calbetec.ThreadLocalHolder
    public final int getThreadCount() {
        // A thread that never set a count, or whose count clear reset to null, reads as 0.
        Integer num = (Integer) this.threadCounts.get();
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
