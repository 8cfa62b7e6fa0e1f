/*
 * RxJava function that ignores each incoming string and returns the current value of the wrapped
 * preference.
 */
package calbetec;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.functions.Function;

public final class StringToValueMapper implements Function {

    public final Preference source;

    public StringToValueMapper(Preference preferenceItem) {
        this.source = preferenceItem;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        // The result depends only on the preference's value at call time.
        return this.source.get();
    }
}
