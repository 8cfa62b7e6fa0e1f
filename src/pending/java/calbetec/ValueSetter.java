/*
 * Stores its fixed long, boxed as Long, under PrefKeys.key in the MutablePreferences passed to
 * invoke, and returns null.
 */
package calbetec;

public final class ValueSetter implements Function1 {
    public final long value;

    public ValueSetter(long j) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        mutablePreferences.set(PrefKeys.key, Long.valueOf(this.value));
        return null;
    }
}
