/*
 * View model factory that sends each class present in factoriesByClass to a delegate built from
 * the component builder, and each other class to the fallback factory supplied by the activity.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    public static final Integer DEFAULT_OPTIONS = Integer.valueOf(25);

    public final Map<Class<?>, Boolean> factoriesByClass;
    public final ViewModelProvider.Factory         fallbackFactory;
    public final ViewModelFactory3        delegateFactory;

    public HiltViewModelFactory(
            Map<Class<?>, Boolean> factoriesByClass,
            ViewModelProvider.Factory fallbackFactory,
            ObjectPair viewModelComponentBuilder) {

        this.factoriesByClass = factoriesByClass;
        this.fallbackFactory  = fallbackFactory;
        this.delegateFactory  = new ViewModelFactory3(viewModelComponentBuilder, 1);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Listed classes are refused when no CreationExtras are given, because only the
        // two-argument path reaches the delegate; unlisted classes pass straight to the fallback.
        if (factoriesByClass.containsKey(modelClass)) {
            throw new UnsupportedOperationException(
                    "`Factory.create(String, CreationExtras)` is not implemented. You may need "
                    + "to override the method and provide a custom implementation. Note that "
                    + "using `Factory.create(String)` is not supported and considered an error.");
        }
        return fallbackFactory.create(modelClass);
    }

    @Override
    public final ViewModel create(
            Class modelClass,
            CreationExtras extras) {

        // Only the presence of the key matters, and the Boolean value is never read; a class
        // missing from the map gets whatever the fallback factory does.
        if (factoriesByClass.containsKey(modelClass)) {
            return delegateFactory.create(modelClass, extras);
        }
        return fallbackFactory.create(modelClass, extras);
    }
}
