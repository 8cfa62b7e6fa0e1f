/*
 * Base for MMS network requests. Subclasses supply performRequest and getRequestType, while
 * downloadFrom and postPdu do the HTTP transfer. Each transfer first asks canUseMmsOverWifi. If
 * Wi-Fi MMS is enabled and Wi-Fi is connected, it calls SmsSender.executeHttpRequest directly.
 * Otherwise it hands a task to UtilsSms.ensureRouteToMmsNetwork with the configured MMS proxy.
 * Null inputs are rejected with exceptions before any network work starts.
 */
package calbetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.mms.MmsException;
import com.klinker.android.send_message_sms.UtilsSms;

import java.io.IOException;

public abstract class MmsSender extends AbstractReceiverBinder {
    public final int serviceId;
    public String mmscUrl;
    public final MmsRequestCounter requestCounter;
    public SmsConfig params;
    public final Context context;

    /**
     * requestCounter starts with count 0 and no payload. params is not final and may be replaced,
     * but it must be non-null before a transfer takes the mobile-network path.
     */
    public MmsSender(Context context, int i, SmsConfig smsConfig) {
        super(3);
        this.context = context;
        MmsRequestCounter counter = new MmsRequestCounter(10, false);
        counter.count = 0;
        counter.payload = null;
        this.requestCounter = counter;
        this.serviceId = i;
        this.params = smsConfig;
    }

    public static boolean canUseMmsOverWifi(Context context) {
        if (UtilsSms.isMmsOverWifiEnabled(context)) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                // Network type 1 is the Wi-Fi type. A null manager, missing Wi-Fi info or
                // disconnected Wi-Fi all return false.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void performRequest();

    public final byte[] downloadFrom(String str) throws IOException {
        if (str == null) {
            throw new IOException("Cannot establish route: url is null");
        } else if (canUseMmsOverWifi(this.context)) {
            // The Wi-Fi path sends the request straight out with no request body.
            return SmsSender.executeHttpRequest(
                    this.context, -1L, str, null, 2, false, null, 0);
        } else {
            // The download otherwise runs as an SmsSendTask inside ensureRouteToMmsNetwork, and
            // that call's result is cast to the returned byte array.
            return (byte[]) UtilsSms.ensureRouteToMmsNetwork(this.context, str, this.params.mmsProxy,
                    new SmsSendTask(this, str));
        }
    }

    public abstract int getRequestType();

    public final byte[] postPdu(byte[] bArr, String str) throws MmsException, IOException {
        // The PDU is checked before the URL, so a call with both null raises MmsException, not
        // IOException.
        if (bArr == null) {
            throw new MmsException();
        } else if (str == null) {
            throw new IOException("Cannot establish route: mmscUrl is null");
        } else if (canUseMmsOverWifi(this.context)) {
            return SmsSender.executeHttpRequest(
                    this.context, -1L, str, bArr, 1, false, null, 0);
        } else {
            // Same routing as downloadFrom, but a PduPostTask carries the body to send once the
            // route exists.
            return (byte[]) UtilsSms.ensureRouteToMmsNetwork(this.context, str, this.params.mmsProxy,
                    new PduPostTask(this, str, bArr));
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getName());
        stringBuilder.append(": serviceId=");
        stringBuilder.append(this.serviceId);
        return stringBuilder.toString();
    }
}
