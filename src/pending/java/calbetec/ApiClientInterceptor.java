/*
 * OkHttp interceptor that delegates each chain to the static MoreDataApiClientSms.intercept and
 * returns its response.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.Ads.Api_sms.moredata_sms.MoreDataApiClientSms;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiClientInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        return MoreDataApiClientSms.intercept(chain);
    }
}
