package calbetec;

/**
 * Ignores both the value and the completion and always returns the same constant.
 */
public final class EmptyEmitter implements oo0oOOO {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override
    public final Object emit(Object value, Continuation2 completion) {
        return vE.OooO00o;
    }
}
