// Stand-in for the R8-merged provider that DoubleCheckProvider names UnsetSentinel: kind 6 is Firebase components'
// OptionalProvider empty provider (package-private in the served build), which provides nothing.
package calbetec;

import com.google.firebase.inject.Provider;

public final class UnsetSentinel implements Provider {
    public final int kind;

    public UnsetSentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
