/*
 * Downloads an MMS message whose pending record is named by a content URI, stores it in the inbox
 * and acknowledges it. The constructor reads the download location and locked flag from that
 * record and adds a shared ConfigurationTracker as a listener. performRequest runs run on a new
 * thread, which downloads and parses the PDU and skips persisting when a matching message already
 * exists. It then updates the stored row, deletes the pending record and sends the
 * acknowledgement. The outcome is kept in the inherited request counter, and finish is always
 * called at the end.
 */
package calbetec;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import com.google.android.mms.MmsException;
import com.google.android.mms.pdu_alt_sms.AcknowledgeIndSms;
import com.google.android.mms.pdu_alt_sms.EncodedStringValueSms;
import com.google.android.mms.pdu_alt_sms.GenericPduSms;
import com.google.android.mms.pdu_alt_sms.PduComposerSms;
import com.google.android.mms.pdu_alt_sms.PduParserSms;
import com.google.android.mms.pdu_alt_sms.PduPersisterSms;
import com.google.android.mms.pdu_alt_sms.RetrieveConfSms;
import com.klinker.android.send_message_sms.UtilsSms;

import java.io.IOException;
import java.util.ArrayList;

public final class RetrieveTransaction extends MmsSender implements Runnable {

    public final String contentLocation;
    public final Uri contentUri;
    public boolean locked;
    /**
     * Column order matters: fetchContentLocation reads index 0 as the location and index 1 as the
     * locked flag.
     */
    public static final String[] projection = {"ct_l", "locked"};

    public RetrieveTransaction(Context context, int serviceId, SmsConfig smsConfig, String contentLocation) {
        super(context, serviceId, smsConfig);

        if (contentLocation.startsWith("content://")) {
            Uri parse = Uri.parse(contentLocation);
            this.contentUri = parse;
            String fetchContentLocation = fetchContentLocation(context, parse);
            this.contentLocation = fetchContentLocation;
            // mmscUrl gets the same location that was read from the record.
            this.mmscUrl = fetchContentLocation;
            // The tracker is created once and then shared by every later transaction.
            if (ConfigurationTracker.instance == null) {
                ConfigurationTracker.instance = new ConfigurationTracker(context);
            }
            ConfigurationTracker instance = ConfigurationTracker.instance;
            ((ArrayList) this.listeners).add(instance);
            return;
        }
        throw new IllegalArgumentException("Initializing from X-Mms-Content-Location is abandoned!");
    }

    @Override
    public final int getRequestType() {
        return 1;
    }

    @Override
    public final void performRequest() {
        // run executes on a new thread named RetrieveTransaction, so performRequest returns before
        // the download starts.
        new Thread(this, "RetrieveTransaction").start();
    }

    public final String fetchContentLocation(Context context, Uri uri) {
        try {
            Cursor query = ArrayHelper.query(context, context.getContentResolver(), uri, projection, null, null);
            // locked is reset first, so a failed lookup leaves it false.
            this.locked = false;
            if (query != null) {
                try {
                    // Exactly one row is required; zero or several rows fall through to the
                    // MmsException below.
                    if (query.getCount() == 1 && query.moveToFirst()) {
                        this.locked = query.getInt(1) == 1;
                        String string = query.getString(0);
                        query.close();
                        return string;
                    }
                } finally {
                    query.close();
                }
            }
            // Also reached when the query returns null.
            throw new MmsException(Utils2.concatUri("Cannot get X-Mms-Content-Location from: ", uri));
        } catch (Throwable th) {
            // sneakyThrow rethrows the exception unchanged, so the constructor's caller sees the
            // MmsException even though neither method declares it.
            throw sneakyThrow(th);
        }
    }

    public final void sendAcknowledge(RetrieveConfSms retrieveConfSms) throws MmsException, IOException {
        // Without a transaction id, no acknowledgement is sent.
        byte[] transactionId = retrieveConfSms.getTransactionId();
        if (transactionId == null) {
            return;
        }
        AcknowledgeIndSms acknowledgeIndSms = new AcknowledgeIndSms(18, transactionId);
        Context context = this.context;
        acknowledgeIndSms.setFrom(new EncodedStringValueSms(UtilsSms.getMyPhoneNumber(context)));
        PduComposerSms pduComposerSms = new PduComposerSms(context, acknowledgeIndSms);
        // The flag chooses where the acknowledgement is posted: the location read from the record,
        // or the value held in params.
        if (FeatureFlags2.enabled) {
            postPdu(pduComposerSms.make(), this.contentLocation);
        } else {
            postPdu(pduComposerSms.make(), this.params.value);
        }
    }

    /**
     * Looks up stored messages with the same message id and m_type 132, then lets subjectMatches
     * decide. It returns false when the message id is missing, the query returns null or no rows
     * match.
     */
    public static boolean hasExistingMessage(Context context, RetrieveConfSms retrieveConfSms) {
        byte[] messageId = retrieveConfSms.getMessageId();
        if (messageId != null) {
            String[] strArr = new String[2];
            // The id bytes become a string through the platform default charset.
            strArr[0] = new String(messageId);
            strArr[1] = String.valueOf(132);

            Cursor query = ArrayHelper.query(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, new String[]{"_id", "sub", "sub_cs"}, "(m_id = ? AND m_type = ?)", strArr);
            if (query != null) {
                try {
                    if (query.getCount() > 0) {
                        boolean subjectMatches = subjectMatches(query, retrieveConfSms);
                        if (!query.isClosed()) {
                            query.close();
                        }
                        return subjectMatches;
                    }
                } finally {
                    query.close();
                }
            }
        }
        return false;
    }

    @Override
    public final void run() {
        Context context = this.context;
        MmsRequestCounter mmsRequestCounter = this.state;
        String contentLocation = this.contentLocation;
        Uri contentUri = this.contentUri;
        try {
            Host.init(context.getApplicationContext());
            Host tracker = Host.getTracker();
            // The pending URI is recorded with the tracker before the download begins.
            tracker.record(contentUri, 129);
            byte[] downloadFrom = downloadFrom(contentLocation);

            PduParserSms pduParserSms = new PduParserSms(downloadFrom);
            GenericPduSms pdu = pduParserSms.parse();
            RetrieveConfSms retrieveConfSms = (RetrieveConfSms) pdu;
            // A null parse result is rejected here; a PDU of another type already fails at the
            // cast with ClassCastException, which the catch below also handles.
            if (retrieveConfSms == null) {
                throw new MmsException("Invalid M-Retrieve.conf PDU.");
            }
            boolean hasExistingMessage = hasExistingMessage(context, retrieveConfSms);
            // A duplicate is marked with state 2 and the pending URI, and nothing new is
            // persisted.
            if (hasExistingMessage) {
                mmsRequestCounter.setState(2);
                mmsRequestCounter.setUri(contentUri);
            } else {
                PduPersisterSms persister = PduPersisterSms.getPduPersister(context);
                Uri uri = persister.persist(retrieveConfSms, Telephony.Mms.Inbox.CONTENT_URI, Long.MAX_VALUE, true, true, null);
                ContentValues contentValues = new ContentValues(3);
                // The date is stored in whole seconds, so 5,999 ms becomes 5.
                contentValues.put("date", (System.currentTimeMillis() / 1000));
                // A failure reading the sent date is ignored, so the row still gets date and
                // m_size.
                try {
                    contentValues.put("date_sent", retrieveConfSms.getDate());
                } catch (Exception e) {

                }
                contentValues.put("m_size", downloadFrom.length);
                ArrayHelper.update(context, context.getContentResolver(), uri, contentValues, null);

                // Only state 1 survives the finally block; any other state is rewritten there to 2
                // with the pending URI.
                mmsRequestCounter.setState(1);
                mmsRequestCounter.setUri(uri);

                boolean locked = this.locked;
                // A second update copies the original location and locked flag onto the new row.
                contentValues = new ContentValues(2);
                contentValues.put("ct_l", contentLocation);
                contentValues.put("locked", Boolean.valueOf(locked));
                ArrayHelper.update(context, context.getContentResolver(), uri, contentValues, null);
            }
            // The pending record is removed whether the message was stored or found to be a
            // duplicate, and this happens before the acknowledgement is sent.
            ArrayHelper.delete(context, context.getContentResolver(), contentUri);

            sendAcknowledge(retrieveConfSms);
        } catch (Throwable e) {
            Logger3 logger = AdRegistry.instance;
            logger.logError(e, "error", new Object[0]);
            String message = e.getMessage();
            // Only a not-found HTTP error also deletes the pending record; other failures keep it.
            if ("HTTP error: Not Found".equals(message)) {
                ArrayHelper.delete(context, context.getContentResolver(), contentUri);
            }
        } finally {
            // Any outcome other than state 1, a duplicate or an exception included, ends as state
            // 2 with the pending URI and a logged warning.
            if (mmsRequestCounter.getState() != 1) {
                mmsRequestCounter.setState(2);
                mmsRequestCounter.setUri(contentUri);
                Logger3 logger = AdRegistry.instance;
                logger.warn("Retrieval failed.");
            }
            finish();
        }
    }

    /**
     * Walks the matching rows and returns true at the first one whose subject matches: both
     * missing, both empty, or equal non-empty strings. Example: message subject "Hi" against a row
     * holding "Hi" gives true, while "Hi" against "" moves on to the next row.
     */
    public static boolean subjectMatches(Cursor cursor, RetrieveConfSms retrieveConfSms) {
        EncodedStringValueSms messageSub = retrieveConfSms.getSubject();
        EncodedStringValueSms foundSub = null;
        String realMessageSub = null;
        if(messageSub != null) realMessageSub = messageSub.getString();


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int subIndex = cursor.getColumnIndex("sub");
            int subCsIndex = cursor.getColumnIndex("sub_cs");
            String subject = cursor.getString(subIndex);
            int cs = cursor.getInt(subCsIndex);
            if (subject != null) {
                // The stored subject is re-encoded with its stored charset before the comparison.
                foundSub = new EncodedStringValueSms(cs, PduPersisterSms.getBytes(subject));
            }
            if (foundSub == null && messageSub == null) {
                return true;
            } else if (foundSub != null && messageSub != null) {
                String foundSubString = foundSub.getString();
                if (TextUtils.isEmpty(foundSubString) || TextUtils.isEmpty(realMessageSub)) {
                    if (TextUtils.isEmpty(foundSubString) && TextUtils.isEmpty(realMessageSub)) {
                        return true;
                    }
                } else {
                    return foundSubString.equals(realMessageSub);
                }
            }

            cursor.moveToNext();
        }
        return false;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
