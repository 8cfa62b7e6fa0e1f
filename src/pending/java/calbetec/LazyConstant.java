/*
 * Six shared zero-argument providers, each fixed to one kind, compute a value on every invoke
 * call. The values are a random number, a service-loaded InstanceProvider, a default constant, an
 * input-method fallback probed by reflection, a single-entry deprecation map, or the Object class.
 * Nothing is cached, so each call repeats the work.
 */
package calbetec;

import android.view.inputmethod.InputMethodManager;

import java.util.ServiceLoader;

public final class LazyConstant extends n implements ooO0oOOO {
    public static final LazyConstant VERSION_CODE;
    public static final LazyConstant BUILT_INS_LOADER;
    public static final LazyConstant DEFAULT_VALUE;
    public static final LazyConstant INPUT_METHOD_FIX;
    public static final LazyConstant DEPRECATION_PROXY;
    public static final LazyConstant OBJECT_CLASS;

    /**
     * Picks the invoke branch. Kinds 0 to 5 match the six constants, and any other value returns
     * Object.class, like kind 5.
     */
    public final int kindReserved;

    static {
        VERSION_CODE = new LazyConstant(0, 0);
        BUILT_INS_LOADER = new LazyConstant(0, 1);
        DEFAULT_VALUE = new LazyConstant(0, 2);
        INPUT_METHOD_FIX = new LazyConstant(0, 3);
        DEPRECATION_PROXY = new LazyConstant(0, 4);
        OBJECT_CLASS = new LazyConstant(0, 5);
    }

    /**
     * arity is passed unchanged to the superclass constructor; every shared constant passes 0.
     */
    public LazyConstant(int arity, int kind) {
        super(arity);
        this.kindReserved = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kindReserved) {
            case 0:
                // Random value from 65536 up to Integer.MAX_VALUE
                return tj.OooOOo0.OooO0oO(2147418112) + 65536;

            case 1: {
                // Loads through InstanceProvider's own class loader, and loads afresh on each
                // invoke.
                ServiceLoader implementations = ServiceLoader.load(InstanceProvider.class, InstanceProvider.class.getClassLoader());
                oooo0Ooo.OooOOO0(implementations, "implementations");
                InstanceProvider instance = (InstanceProvider) CollectionJoiner.firstOrNull(implementations);
                if (instance != null) return instance;
                // Reached when no implementation is found, so a stripped services directory
                // surfaces as this exception during invoke rather than when the constants are
                // created.
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            }

            case 2:
                return ConstantsHolder2.DEFAULT;

            case 3:
                // Uses the shared fallback when InputMethodManager lacks the hidden fields
                InputMethodFallback fallback;
                try {
                    // The fields are probed in order, so the first missing one skips the rest and
                    // yields UNAVAILABLE; a new fallback is built only when all three exist.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    fallback = new InputMethodFallback();
                } catch (NoSuchFieldException e) {
                    fallback = InputMethodFallback.UNAVAILABLE;
                }
                return fallback;

            case 4: {
                q9 deprecationLevel = DispatcherHolder.DEPRECATION_KEY;
                // The map's single entry pairs DispatcherHolder.DEPRECATION_KEY with this message
                // text, and a new map is built on each call.
                MessageText text = new MessageText("Deprecated in Java");
                return MapHelpersKt.singletonMapOfPair(new ObjectPair(deprecationLevel, text));
            }

            default:
                return Object.class;
        }
    }
}
