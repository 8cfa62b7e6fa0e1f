// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads mediation API): the bidding query of a request.
// generate() needs the ad servers, which can't be reached here, so it reports failure on the main looper.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            final QueryInfoGenerationCallback callback) {
        // This always fails without contacting any server, unlike the SDK, which builds the query
        // from the ad servers.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("The ad server can't be reached: no query info is generated.");
            }
        });
    }
}
