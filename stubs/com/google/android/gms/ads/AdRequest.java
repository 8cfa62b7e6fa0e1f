// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): an ad request that carries
// the network extras bundles the callers add (keyed by adapter class).
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<String, Bundle> extras;
    private final String requestAgent;
    private final String adString;

    protected AdRequest(Builder builder) {
        this.extras = new HashMap<>(builder.extras);
        this.requestAgent = builder.requestAgent;
        this.adString = builder.adString;
    }

    public String getAdString() {
        return adString;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return extras.get(adapterClass.getName());
    }

    public static class Builder {
        private final Map<String, Bundle> extras = new HashMap<>();
        private String requestAgent;
        private String adString;

        /** Sets the bid response (ad string) that the request renders. */
        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle bundle) {
            extras.put(adapterClass.getName(), bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
