/*
 * Adapts one of thirteen static methods of com.applovin.impl.sdk.ad.b to the MapFunction
 * interface. The constructor fixes an ad instance and a selector. apply then forwards its
 * argument, together with that ad, to the selected method and returns whatever that method
 * returns.
 */
package calbetec;

import org.json.JSONArray;

public final class AdDataMapper implements MapFunction
{
    public final int type;
    public final com.applovin.impl.sdk.ad.b ad;
    
    public AdDataMapper(final com.applovin.impl.sdk.ad.b ad, final int type) {
        this.type = type;
        this.ad = ad;
    }
    
    @Override
    public final Object apply(final Object o) {
        // Every branch except type 10 casts the input to com.applovin.impl.h5, so any other object
        // throws ClassCastException there; a null input passes the cast unchanged.
        switch (this.type) {
            case 0: {
                return com.applovin.impl.sdk.ad.b.OooOo0(this.ad, (com.applovin.impl.h5)o);
            }
            case 1: {
                return com.applovin.impl.sdk.ad.b.OooO0oo(this.ad, (com.applovin.impl.h5)o);
            }
            case 2: {
                return com.applovin.impl.sdk.ad.b.OooO0O0(this.ad, (com.applovin.impl.h5)o);
            }
            case 3: {
                return com.applovin.impl.sdk.ad.b.OooOo0O(this.ad, (com.applovin.impl.h5)o);
            }
            case 4: {
                return com.applovin.impl.sdk.ad.b.OooO0o(this.ad, (com.applovin.impl.h5)o);
            }
            case 5: {
                return com.applovin.impl.sdk.ad.b.OooOOOo(this.ad, (com.applovin.impl.h5)o);
            }
            case 6: {
                return com.applovin.impl.sdk.ad.b.OooOo00(this.ad, (com.applovin.impl.h5)o);
            }
            case 7: {
                return com.applovin.impl.sdk.ad.b.OooOOo0(this.ad, (com.applovin.impl.h5)o);
            }
            case 8: {
                return com.applovin.impl.sdk.ad.b.OooOOOO(this.ad, (com.applovin.impl.h5)o);
            }
            case 9: {
                return com.applovin.impl.sdk.ad.b.OooOOO(this.ad, (com.applovin.impl.h5)o);
            }
            case 10: {
                // Type 10 is the only branch that expects a JSONArray instead of an h5.
                return com.applovin.impl.sdk.ad.b.OooOO0O(this.ad, (JSONArray)o);
            }
            case 11: {
                return com.applovin.impl.sdk.ad.b.OooOO0(this.ad, (com.applovin.impl.h5)o);
            }
            // Any type outside 0 to 11, including negatives, falls through to this method instead
            // of failing.
            default: {
                return com.applovin.impl.sdk.ad.b.OooOO0o(this.ad, (com.applovin.impl.h5)o);
            }
        }
    }
}
