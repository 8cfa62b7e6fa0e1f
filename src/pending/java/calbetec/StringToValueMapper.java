package calbetec;

import io.reactivex.functions.Function;

public final class StringToValueMapper implements Function {

    public final PreferenceItem source;

    public StringToValueMapper(PreferenceItem preferenceItem) {
        this.source = preferenceItem;
    }

    @Override
    public final Object apply(Object obj) {
        // The string only triggers the read and does not affect the result. Anything that is not a
        // String throws ClassCastException.
        String str = (String) obj;
        return this.source.get();
    }
}
