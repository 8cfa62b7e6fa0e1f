/*
 * Four shared MenuPresenterCallback2 instances, one for each pairing of a null or
 * VariantHelper.DEFAULT_INSTANCE first argument with a false or true second argument.
 */
package calbetec;

public abstract class TypeConstants {
    public static final MenuPresenterCallback2 NON_NULLABLE = new MenuPresenterCallback2(null, false);
    public static final MenuPresenterCallback2 NULLABLE = new MenuPresenterCallback2(null, true);
    public static final MenuPresenterCallback2 NON_NULLABLE_DEFAULT = new MenuPresenterCallback2(VariantHelper.DEFAULT_INSTANCE, false);
    public static final MenuPresenterCallback2 NULLABLE_DEFAULT = new MenuPresenterCallback2(VariantHelper.DEFAULT_INSTANCE, true);
}
