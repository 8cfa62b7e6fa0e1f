// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the answer to QueryInfo.generate.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {}

    public void onFailure(String errorMessage) {}
}
