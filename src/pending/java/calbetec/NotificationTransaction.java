/*
 * Handles an incoming MMS notification. One constructor persists a NotificationIndSms to the inbox
 * and the other loads one back from a stored Uri; both record its content location. performRequest
 * runs run on a new thread, which downloads, parses and stores the retrieved message when
 * auto-download is allowed. It then replaces the notification row and answers the server with a
 * status through sendNotifyResponse; otherwise it sends status 131 without downloading. The
 * inherited state records the outcome, 1 for success and 2 for failure, and finish and onFinished
 * run at the end in every case.
 */
package calbetec;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import com.google.android.mms.MmsException;
import com.google.android.mms.pdu_alt_sms.GenericPduSms;
import com.google.android.mms.pdu_alt_sms.MultimediaMessagePduSms;
import com.google.android.mms.pdu_alt_sms.NotificationIndSms;
import com.google.android.mms.pdu_alt_sms.NotifyRespIndSms;
import com.google.android.mms.pdu_alt_sms.PduComposerSms;
import com.google.android.mms.pdu_alt_sms.PduParserSms;
import com.google.android.mms.pdu_alt_sms.PduPersisterSms;
import com.google.android.mms.pdu_alt_sms.RetrieveConfSms;
import com.klinker.android.send_message_sms.BroadcastUtilsSms;

import java.io.IOException;

public final class NotificationTransaction extends MmsSender implements Runnable {
    public final String contentLocation;
    public final NotificationIndSms notificationInd;
    public Uri uri;

    /**
     * The fourth persist argument is the negation of shouldAutoDownload. A persist failure is
     * logged and surfaces as IllegalArgumentException, so no object is built.
     */
    public NotificationTransaction(final Context context, final int i, final SmsConfig smsConfig,
            final NotificationIndSms notificationIndSms) {
        super(context, i, smsConfig);
        try {
            this.uri = PduPersisterSms.getPduPersister((Context) context).persist((NotificationIndSms) notificationIndSms, Telephony.Mms.Inbox.CONTENT_URI, Long.MAX_VALUE, true ^ shouldAutoDownload(this.context), true, null);
        } catch (final MmsException e) {
            AdRegistry.instance.error(e, "Failed to save NotificationInd in constructor.", new Object[0]);
            throw new IllegalArgumentException();
        }
        this.notificationInd = notificationIndSms;
        // contentLocation and mmscUrl are separate Strings decoded from the same bytes with the
        // platform default charset.
        this.contentLocation = new String(notificationIndSms.getContentLocation());
        this.mmscUrl = new String(notificationIndSms.getContentLocation());
    }

    /**
     * Reloads a previously persisted notification from its Uri string. It also adds the
     * process-wide ConfigurationTracker, created on first use, to the inherited trackers.
     */
    public NotificationTransaction(final Context context, final int i, final SmsConfig smsConfig, final String str) {
        super(context, i, smsConfig);
        String detailMessage;
        this.uri = Uri.parse(str);
        try {
            this.notificationInd = (NotificationIndSms) PduPersisterSms.getPduPersister((Context) context)
                    .load(this.uri);
            this.contentLocation = new String(this.notificationInd.getContentLocation());
            super.mmscUrl = this.contentLocation;

            if (ConfigurationTracker.instance == null) {
                ConfigurationTracker.instance = new ConfigurationTracker(context);
            }
            super.trackers.add(ConfigurationTracker.instance);
        } catch (MmsException e) {
            detailMessage = "Failed to load NotificationInd from: " + str;
            AdRegistry.instance.error(e, detailMessage, new Object[0]);
            throw new IllegalArgumentException();
        }

    }

    /**
     * Auto-download needs both the auto_download_mms preference (default true) and a data state
     * other than suspended. Looper.prepare throws when the thread already has a Looper, and that
     * exception is ignored.
     */
    public static boolean shouldAutoDownload(final Context context) {
        try {
            Looper.prepare();
        } catch (final Exception unused) {
        }
        final boolean b = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("auto_download_mms",
                true);
        // 3 is TelephonyManager.DATA_SUSPENDED
        final boolean dataSuspended = ((TelephonyManager) context.getSystemService("phone")).getDataState() == 3;
        return b && !dataSuspended;
    }

    @Override
    public final int getRequestType() {
        return 0;
    }

    @Override
    public final void performRequest() {
        new Thread((Runnable) this, "NotificationTransaction").start();
    }

    /**
     * The response carries the notification's transaction id and the status n. It goes to
     * contentLocation or to params.defaultUrl depending on FeatureFlags2.useContentLocation.
     */
    public final void sendNotifyResponse(final int n) throws MmsException, IOException {
        final NotifyRespIndSms notifyRespIndSms = new NotifyRespIndSms(18, this.notificationInd.getTransactionId(),
                n);
        if (FeatureFlags2.useContentLocation) {
            this.postPdu(new PduComposerSms(context, notifyRespIndSms).make(), this.contentLocation);
        } else {
            this.postPdu(new PduComposerSms(context, notifyRespIndSms).make(), this.params.defaultUrl);
        }
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
        } catch (final Exception unused) {
        }
        final Context context = this.context;
        Host.init(context);
        Host instance = Host.getInstance();
        final boolean shouldAutoDownload = shouldAutoDownload(context);
        final RequestCounter openBlockingScope = super.state;
        try {
            if (shouldAutoDownload) {
                // Reports 129 for the notification Uri before downloading. An IOException from
                // downloadFrom marks failure at once and leaves downloadFrom null.
                instance.report(this.uri, 129);
                int n;
                byte[] downloadFrom = null;
                try {
                    downloadFrom = this.downloadFrom(this.contentLocation);
                } catch (final IOException unused2) {
                    openBlockingScope.setStatus(2);
                }
                if (downloadFrom != null) {
                    final GenericPduSms parse = new PduParserSms(downloadFrom).parse();
                    // Only a PDU of message type 132 is stored. Anything else, including a payload
                    // that parses to null, is logged, marks failure and is answered with status
                    // 132.
                    if (parse == null || parse.getMessageType() != 132) {
                        String str;
                        if (parse != null) {
                            str = "message type: " + parse.getMessageType();
                        } else {
                            str = "null pdu";
                        }
                        AdRegistry.instance.warn("Invalid M-RETRIEVE.CONF PDU. " + str, new Object[0]);
                        openBlockingScope.setStatus(2);
                        n = 132;
                    } else {
                        final Uri persist = PduPersisterSms.getPduPersister(context).persist(parse,
                                Telephony.Mms.Inbox.CONTENT_URI, Long.MAX_VALUE, true, true, null);
                        final MultimediaMessagePduSms pdu = (RetrieveConfSms) parse;
                        final ContentValues contentValues = new ContentValues(2);
                        // date is stored in seconds, so 12345 ms becomes 12. date_sent comes from
                        // the PDU and is skipped if reading it throws.
                        contentValues.put("date", System.currentTimeMillis() / 1000L);
                        try {
                            contentValues.put("date_sent", pdu.getDate());
                        } catch (final Exception unused3) {
                        }
                        final Context context2 = this.context;
                        ArrayHelper.updateRow(context2, context2.getContentResolver(), persist, contentValues, null);
                        // The notification row is deleted once the retrieved message is stored.
                        // this.uri is then switched to the new row so the finally block finishes
                        // with it.
                        ArrayHelper.deleteRow(context, context.getContentResolver(), this.uri);
                        AdRegistry.instance.info("NotificationTransaction received new mms message: " + persist, new Object[0]);
                        ArrayHelper.deleteRow(context, context.getContentResolver(), Telephony.Threads.OBSOLETE_THREADS_URI);
                        this.uri = persist;
                        BroadcastUtilsSms.sendExplicitBroadcast(context, new Intent(), "com.klinker.android.messaging.NEW_MMS_DOWNLOADED");
                        n = 129;
                    }
                } else {
                    n = 131;
                }
                // Outcomes by status: 129 sets status 1, and 131 after an IOException keeps status
                // 2. 131 from a null download with status still 0 becomes 1, and 132 keeps 2.
                if (n != 129) {
                    if (n == 131 && openBlockingScope.getStatus() == 0) {
                        openBlockingScope.setStatus(1);
                    }
                } else {
                    openBlockingScope.setStatus(1);
                }
                this.sendNotifyResponse(n);
            } else {
                // Without auto-download nothing is fetched. The server gets status 131 and the
                // finally block forces success.
                instance.report(this.uri, 128);
                this.sendNotifyResponse(131);
            }
        } catch (final Throwable t) {
            AdRegistry.instance.error(t, "error", new Object[0]);
        } finally {
            openBlockingScope.finish(this.uri);
            if (!shouldAutoDownload) {
                openBlockingScope.setStatus(1);
            }
            // Any status other than 1 is turned into 2 and logged as a failure. One example is 0,
            // left when an exception cut the download branch short.
            if (openBlockingScope.getStatus() != 1) {
                openBlockingScope.setStatus(2);
                AdRegistry.instance.warn("NotificationTransaction failed.", new Object[0]);
            }
            this.onFinished();
        }
    }
}
