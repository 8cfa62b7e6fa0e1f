/*
 * Exposes one shared map that never has entries, so every lookup in it misses.
 */
package calbetec;

import java.util.Collections;
import java.util.Map;

/**
 * The assisted-injection factories of the app's view models, by view-model class (Hilt's @HiltViewModel assisted map).
 * ViewModelFactory3 reads it to choose between a plain provider and an assisted factory. No view model of this app
 * is built with @AssistedInject, so the map has no entries.
 */
public final class AssistedFactoryRegistry {
    /**
     * Collections.emptyMap throws UnsupportedOperationException on put, so entries can't be added
     * at run time.
     */
    public static final Map<Class<?>, Object> FACTORIES = Collections.emptyMap();

    private AssistedFactoryRegistry() {
    }
}
