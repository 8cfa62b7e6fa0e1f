/*
 * Builds a fixed list of main-dispatcher factories once, when the class is initialised. The list
 * has a single AndroidDispatcherFactory. Any throwable raised while creating it is rethrown as a
 * ServiceConfigurationError that keeps the original message and cause.
 */
package calbetec;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final Collection services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The iterator is drained through a sequence into a list, so services holds exactly that
        // one factory.
        services = (Collection) SequencesKt.toList(SequencesKt.asSequence(it));
    }
}
