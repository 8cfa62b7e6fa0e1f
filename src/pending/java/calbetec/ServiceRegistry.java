package calbetec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    /**
     * Built once at class load and holds only one DefaultServiceProvider.
     */
    public static final Collection services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            // Rethrown as an Error, so class loading fails and later uses get
            // NoClassDefFoundError.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = (Collection) SequenceUtils.collect(SequenceUtils.asSequence(it));
    }
}
