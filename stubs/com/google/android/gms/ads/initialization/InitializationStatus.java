// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the start-up status, a map of
// adapter name to adapter status.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
