/*
 * Keeps one RealmReference alongside the inherited thread-local and counter. set stores the
 * reference, sets the thread-local to 0 and increments the counter, and clear reverses all three.
 */
package calbetec;

public final class RealmThreadReference extends ThreadLocalHolder {
    public RealmReference realm;

    @Override
    public RealmReference get() {
        return this.realm;
    }

    @Override
    public int getCount() {
        return this.counter.get();
    }

    @Override
    public boolean isSet() {
        return this.realm != null;
    }

    @Override
    public void clear() {
        // The configuration name is read before realm is nulled because the negative-counter error
        // message includes it.
        String str;
        str = this.realm.configuration.name;
        this.threadLocal.set(null);
        this.realm = null;
        if (this.counter.decrementAndGet() < 0) {
            throw new IllegalStateException(Format2.format("Global reference counter of Realm", str, " not be negative."));
        }
    }

    @Override
    public void set(RealmReference ref) {
        this.realm = ref;
        this.threadLocal.set(0);
        counter.incrementAndGet();
    }
}
