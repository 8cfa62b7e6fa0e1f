// Stand-in for kotlin-reflect's internal Caller.checkArguments: the argument count check of a call.
package calbetec;

public final class CallerChecks {
    public static void checkArguments(Invocable caller, Object[] args) {
        if (caller.getParameterTypes().size() != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.getParameterTypes().size() + " arguments, but " + args.length + " were provided.");
        }
    }
}
