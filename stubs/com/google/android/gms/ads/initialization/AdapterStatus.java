// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the start-up status of one
// mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
