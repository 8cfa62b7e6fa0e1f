/*
 * Receives WAP push broadcasts that carry MMS messages and offers static lookups in the
 * Telephony.Mms content provider. For a matching intent, onReceive first parses the bundled
 * mms_config XML into the static fields of MmsConfig. It then calls goAsync and passes the intent,
 * the context and the pending result to a PushTask running on one shared single-thread executor.
 * The static helpers query Telephony.Mms through ContentQueryHelper and handle a null cursor:
 * getThreadId maps a report's message id to a thread id, getContentLocation reads a message's
 * download location, and checkContentLocation searches by a notification's location.
 */
package calbetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.Telephony;

import com.google.android.mms.MmsException;
import com.google.android.mms.pdu_alt_sms.DeliveryIndSms;
import com.google.android.mms.pdu_alt_sms.GenericPduSms;
import com.google.android.mms.pdu_alt_sms.NotificationIndSms;
import com.google.android.mms.pdu_alt_sms.ReadOrigIndSms;
import com.klinker.android.send_message_sms.R;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParserException;

public abstract class WapPushReceiver extends BroadcastReceiver {
    /**
     * Shared by every caller: getDownloadedUrls returns this same set, not a copy, so additions
     * made through it are seen everywhere.
     */
    private static Set<String> downloadedUrlsSms = new HashSet<>();
    public static Set getDownloadedUrls() {
        return downloadedUrlsSms;
    }
    /**
     * Returns the thread id of the stored row with m_type 128 whose m_id equals the report's
     * message id, or -1 when the query yields no cursor, no row or more than one row. The argument
     * i selects how msg is read: a value of 134 casts it to DeliveryIndSms and any other value
     * casts it to ReadOrigIndSms, so msg must be of the matching type.
     */
    public static long getThreadId(Context context, GenericPduSms msg, int i) {
        String str = i == 134 ? new String(((DeliveryIndSms) msg).getMessageId()) : new String(((ReadOrigIndSms) msg).getMessageId());
        StringBuilder sb = new StringBuilder(40);
        sb.append("m_id=");
        // sqlEscapeString wraps the id in single quotes and doubles any quote inside it, so an id
        // like ab'c becomes 'ab''c' and cannot end the literal early.
        sb.append(DatabaseUtils.sqlEscapeString(str));
        sb.append(" AND m_type=128");
        Cursor cursor = ContentQueryHelper.query(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, new String[]{Telephony.Mms.THREAD_ID}, sb.toString(), null);
        if (cursor != null) {
            try {
                // Requiring exactly one row means duplicate matches are treated the same as no
                // match.
                if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                    long j = cursor.getLong(0);
                    cursor.close();
                    return j;
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }
    /**
     * Looks up stored MMS rows whose ct_l equals the notification's content location, passed as a
     * bound selection argument rather than spliced into the SQL. A null location skips the query,
     * and a cursor is closed whenever one comes back.
     */
    public static void checkContentLocation(Context context, NotificationIndSms notificationIndSms) {
        byte[] contentLocation = notificationIndSms.getContentLocation();
        if (contentLocation != null) {
            String str = new String(contentLocation);
            Cursor cursor = ContentQueryHelper.query(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, new String[]{Telephony.Mms._ID}, "ct_l = ?", new String[]{str});
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.close();
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }
    /**
     * Reads column 0 of PROJECTIONSms, the content location, from the single row at uri. No
     * cursor, zero rows or several rows all end in an MmsException naming the uri, so callers
     * never receive a value from an ambiguous match.
     */
    public static String getContentLocation(Context context, Uri uri) throws MmsException {
        Cursor cursor = ContentQueryHelper.query(context, context.getContentResolver(), uri, PROJECTIONSms, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                    String string = cursor.getString(0);
                    cursor.close();
                    return string;
                }
            } finally {
                cursor.close();
            }
        }
        throw new MmsException(StringConcat.concat("Cannot get X-Mms-Content-Location from: ", uri));
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger logger = LogHolder.logger;
        logger.debug(intent.getAction() + " " + intent.getType());
        // Both the deliver and the received push actions are accepted; the MIME type is compared
        // from the constant side, so an intent without a type is ignored instead of failing.
        if ((intent.getAction().equals("android.provider.Telephony.WAP_PUSH_DELIVER") || intent.getAction().equals("android.provider.Telephony.WAP_PUSH_RECEIVED")) && "application/vnd.wap.mms-message".equals(intent.getType())) {
            Logger pushLogger = LogHolder.logger;
            pushLogger.debug("Received PUSH Intent: " + intent);
            // Load the MMS settings from the bundled mms_config.xml
            XmlResourceParser xml = context.getResources().getXml(R.xml.mms_config);
            try {
                MmsConfig.startDocument(xml);
                while (true) {
                    int next = xml.next();
                    // Event codes follow XmlPullParser: 2 is START_TAG and 1 is END_DOCUMENT,
                    // where getName returns null and the loop ends; end tags and other events are
                    // skipped.
                    if (next == 2 || next == 1) {
                        String name = xml.getName();
                        if (name == null) {
                            break;
                        }
                        // Only the first attribute is read, and an element counts as a setting
                        // only when that attribute is called name, e.g. an int element whose name
                        // attribute is maxMessageSize.
                        String attributeName = xml.getAttributeName(0);
                        String attributeValue = xml.getAttributeValue(0);
                        // Consumes the event after the start tag. When that event is TEXT (4), its
                        // text is the value; otherwise the value is null, which makes bool
                        // settings false and int settings throw NumberFormatException.
                        String text = xml.next() == 4 ? xml.getText() : null;
                        Logger tagLogger = LogHolder.logger;
                        tagLogger.debug("tag: " + name + " value: " + attributeValue + " - " + text);
                        // The element name picks the value type: bool, int or string. Elements
                        // with any other name are skipped.
                        if ("name".equalsIgnoreCase(attributeName)) {
                            if ("bool".equals(name)) {
                                if ("enabledMMS".equalsIgnoreCase(attributeValue)) {
                                    // Example: the text true, in any letter case, sets mmsEnabled;
                                    // false, any other text or no text clears it.
                                    MmsConfig.mmsEnabled = "true".equalsIgnoreCase(text);
                                } else if ("enabledTransID".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.transIdEnabled = "true".equalsIgnoreCase(text);
                                } else if ("enabledNotifyWapMMSC".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.notifyWapMmscEnabled = "true".equalsIgnoreCase(text);
                                } else if ("aliasEnabled".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("allowAttachAudio".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableMultipartSMS".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableSplitSMS".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableSlideDuration".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableMMSReadReports".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableSMSDeliveryReports".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableMMSDeliveryReports".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                } else if ("enableGroupMms".equalsIgnoreCase(attributeValue)) {
                                    if ("true".equalsIgnoreCase(text)) {
                                    }
                                }
                            } else if ("int".equals(name)) {
                                // Each listed int value is parsed, so non-numeric text under any
                                // of these keys throws NumberFormatException and ends loading;
                                // maxMessageSize and httpSocketTimeout are stored in MmsConfig.
                                if ("maxMessageSize".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.maxMessageSize = Integer.parseInt(text);
                                } else if ("maxImageHeight".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxImageWidth".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("defaultSMSMessagesPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("defaultMMSMessagesPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("minMessageCountPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxMessageCountPerThread".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("recipientLimit".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("httpSocketTimeout".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.httpSocketTimeout = Integer.parseInt(text);
                                } else if ("minimumSlideElementDuration".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxSizeScaleForPendingMmsAllowed".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("aliasMinChars".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("aliasMaxChars".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("smsToMmsTextThreshold".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxMessageTextSize".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                } else if ("maxSubjectLength".equalsIgnoreCase(attributeValue)) {
                                    Integer.parseInt(text);
                                }
                            } else if ("string".equals(name)) {
                                // String values are stored as read, including null when the
                                // element has no text.
                                if ("userAgent".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.userAgent = text;
                                } else if ("uaProfTagName".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.uaProfTagName = text;
                                } else if ("uaProfUrl".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.uaProfUrl = text;
                                } else if ("httpParams".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.httpParams = text;
                                } else if ("httpParamsLine1Key".equalsIgnoreCase(attributeValue)) {
                                    MmsConfig.httpParamsLine1Key = text;
                                } else if ("emailGatewayNumber".equalsIgnoreCase(attributeValue)) {
                                }
                            }
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                Logger errorLogger = LogHolder.logger;
                errorLogger.error(e, "loadMmsSettings caught ", new Object[0]);
            } catch (NumberFormatException e2) {
                Logger errorLogger = LogHolder.logger;
                errorLogger.error(e2, "loadMmsSettings caught ", new Object[0]);
            } catch (IOException e3) {
                Logger errorLogger = LogHolder.logger;
                errorLogger.error(e3, "loadMmsSettings caught ", new Object[0]);
            } catch (Throwable th) {
                xml.close();
                throw th;
            }
            // Closes the parser after a full read or a logged failure.
            xml.close();
            String str = null;
            // Only uaProfUrl is checked, and only while MMS is enabled; a missing value produces a
            // warning but does not stop dispatch.
            if (MmsConfig.mmsEnabled && MmsConfig.uaProfUrl == null) {
                str = "uaProfUrl";
            }
            if (str != null) {
                Logger configLogger = LogHolder.logger;
                configLogger.warn(TextJoin.join("MmsConfig.loadMmsSettings mms_config.xml missing ", str, " setting"), new Object[0]);
            }
            // goAsync keeps the broadcast pending after onReceive returns; the pending result and
            // the context are set on the task before it is started.
            PendingResult goAsync = goAsync();
            PushTask pushTask = new PushTask();
            pushTask.context = context;
            pushTask.pendingResult = goAsync;
            // Runs on the single shared executor, so pushes are processed one at a time in arrival
            // order, each task getting its intent as the only argument.
            pushTask.executeOnExecutor(PUSH_RECEIVER_EXECUTORSms, new Intent[]{intent});
            Logger doneLogger = LogHolder.logger;
            doneLogger.debug(context.getPackageName() + " received and aborted");
        }
    }

    /**
     * One worker thread for all pushes, created when the class loads.
     */
    private static final ExecutorService PUSH_RECEIVER_EXECUTORSms = Executors.newSingleThreadExecutor();
    /**
     * Column order matters: getContentLocation reads index 0, named by COLUMN_CONTENT_LOCATIONSms,
     * as the content location.
     */
    static final String[] PROJECTIONSms = new String[]{Telephony.Mms.CONTENT_LOCATION, Telephony.Mms.LOCKED};
    static final int COLUMN_CONTENT_LOCATIONSms = 0;
}
