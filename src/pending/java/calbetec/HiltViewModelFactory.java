package calbetec;

/**
 * Routes view model classes present in factoriesByClass to the component-backed delegate and all
 * others to the fallback factory.
 */
public final class HiltViewModelFactory implements ViewModelFactory {

    public static final AdLoadOptions DEFAULT_OPTIONS = new AdLoadOptions(25);

    public final ViewModelClassMap factoriesByClass;
    public final ViewModelFactory         fallbackFactory;
    public final ViewModelFactory3        delegateFactory;

    public HiltViewModelFactory(
            ViewModelClassMap factoriesByClass,
            ViewModelFactory fallbackFactory,
            HolderWrapper viewModelComponentBuilder) {

        this.factoriesByClass = factoriesByClass;
        this.fallbackFactory  = fallbackFactory;
        this.delegateFactory  = new ViewModelFactory3(viewModelComponentBuilder, 1);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // This overload has no CreationExtras, so mapped classes are refused instead of being
        // built without them; unmapped classes still go to the fallback.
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

        // With extras available, mapped classes are built by the delegate.
        if (factoriesByClass.containsKey(modelClass)) {
            return delegateFactory.create(modelClass, extras);
        }
        return fallbackFactory.create(modelClass, extras);
    }
}
