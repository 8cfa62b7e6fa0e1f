/*
 * Exposes a shared Tracer taken from SingletonHolder.helper after referencing
 * SettingsDefaults.DEFAULT.
 */
package calbetec;

public interface TracerSupplier {
    public static final Tracer TRACER = createTracer();

    static Tracer createTracer() {
        SettingsDefaults.DEFAULT.getClass();
        return SingletonHolder.helper;
    }
}
