package calbetec;

public final class EmitCallScreenFlag implements FlowCollector {
    public static final EmitCallScreenFlag INSTANCE = new EmitCallScreenFlag();

    public final Object emit(Object t, Continuation2 continuation) {
        // t must be a non-null Boolean. Anything else throws before the flag is stored.
        LazyFactory.getPreferencesHolder().editor.putBoolean("IsAfterCallScreenShow", ((Boolean) t).booleanValue()).commit();
        return Unit.INSTANCE;
    }
}
