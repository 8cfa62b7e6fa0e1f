/*
 * Consumer that passes its stored target and each incoming value to one of two static methods,
 * chosen by kind. Kind 0 uses the first, and every other kind uses the second.
 */
package calbetec;

public final class DispatchConsumer implements ValueConsumer {

    public final Object target;
    public final int kind;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The casts depend on kind matching the target's type: any nonzero kind needs a String
        // target, or the cast throws.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.ad.a.OooOo((com.applovin.impl.sdk.ad.a) this.target, (com.applovin.impl.h5) value);
                break;
            default:
                com.applovin.impl.sdk.ad.b.OooO0o0((String) this.target, (com.applovin.impl.h5) value);
                break;
        }
    }
}
