/*
 * Forwards resolve and getSource to a delegate whose type is chosen by kind: 0 treats it as
 * PrimaryResolver, any other value as SecondaryResolver.
 */
package calbetec;

public final class Forwarder implements SourceHolder, FunctionResolver {
    public final int kind;

    public final Object delegate;

    /**
     * The delegate's type is not checked here; a mismatch with kind only shows up as
     * ClassCastException on the first resolve or getSource call.
     */
    public Forwarder(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object resolve(String str, FunctionRef function, ResolveContext context) {
        switch (this.kind) {
            case 0:
                return ((PrimaryResolver) this.delegate).resolve(str, function, context);
            default:
                return ((SecondaryResolver) this.delegate).resolve(str, function, context);
        }
    }

    @Override
    public final ResourceOpener getSource() {
        switch (this.kind) {
            case 0:
                return ((PrimaryResolver) this.delegate).source;
            default:
                return ((SecondaryResolver) this.delegate).source;
        }
    }
}
