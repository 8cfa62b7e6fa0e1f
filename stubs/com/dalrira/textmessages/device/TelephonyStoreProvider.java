/*
 * Stand-in for the phone (a device): the phone's Telephony message store, the provider behind the
 * authorities "sms", "mms" and "mms-sms" (android.provider.Telephony.Sms / Mms / MmsSms / Threads).
 * On a phone the system owns it; here the launcher and the tests register this class under each of the
 * three authorities: Robolectric.setupContentProvider(TelephonyStoreProvider.class, AUTHORITY_SMS), and
 * the same with AUTHORITY_MMS and AUTHORITY_MMS_SMS.
 *
 * How it stores: an SQLite database file (device_telephony.db) in the application's private database folder,
 * shared by the three registrations, with the tables sms, pdu (MMS), part, addr, threads,
 * canonical_addresses and rate, under the real Telephony column names. MMS part bodies other than text are
 * files in the application's private files folder (device_mms_parts/), named by the part's _data column and
 * read and written through openFile on content://mms/part/<id>.
 *
 * Served:
 *   content://sms, content://sms/<id>, content://sms/{inbox,sent,draft,outbox,failed,queued}[/<id>],
 *   content://sms/status/<id> (update)
 *   content://mms, content://mms/<id>, content://mms/{inbox,sent,drafts,outbox}[/<id>]
 *   content://mms/part, content://mms/part/<id> (+ openFile), content://mms/<id>/part, content://mms/<id>/addr,
 *   content://mms/rate, content://mms/resetFilePerm/<file> (update; the files are already the app's own)
 *   content://mms-sms/conversations[?simple=true] (one row per thread, newest first),
 *   content://mms-sms/conversations/<threadId> (the thread's SMS and MMS, with transport_type),
 *   content://mms-sms/conversations/obsolete (delete threads without messages),
 *   content://mms-sms/canonical-addresses, content://mms-sms/canonical-address/<id>,
 *   content://mms-sms/threadID?recipient=...&recipient=... (get or create the thread of that set of addresses)
 * A message inserted without a thread_id gets the thread of its address(es) ("address" of an SMS; for an MMS an
 * "address" value given with the insert or its addr rows). Each thread row keeps the date and snippet of its
 * newest message, the message count, read, error and has_attachment, updated whenever its messages change.
 */
package com.dalrira.textmessages.device;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TelephonyStoreProvider extends DeviceStoreProvider {

    public static final String AUTHORITY_SMS = "sms";
    public static final String AUTHORITY_MMS = "mms";
    public static final String AUTHORITY_MMS_SMS = "mms-sms";
    /** The three authorities this class serves; register it once under each. */
    public static final String[] AUTHORITIES = {AUTHORITY_SMS, AUTHORITY_MMS, AUTHORITY_MMS_SMS};

    private static final Uri SMS_URI = Uri.parse("content://sms");
    private static final Uri MMS_URI = Uri.parse("content://mms");
    private static final Uri MMS_SMS_URI = Uri.parse("content://mms-sms/");
    private static final Uri CONVERSATIONS_URI = Uri.parse("content://mms-sms/conversations");

    private static final String PARTS_FOLDER = "device_mms_parts";

    /** PDU address types (From, To, Cc, Bcc) as the MMS addr table holds them. */
    private static final int ADDR_FROM = 137;
    private static final int ADDR_TO = 151;
    private static final int ADDR_CC = 130;
    private static final int ADDR_BCC = 129;

    private static final String SMS_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
            + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0,"
            + " status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
            + " service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0,"
            + " creator TEXT, seen INTEGER DEFAULT 0";

    private static final String PDU_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
            + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT,"
            + " sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER,"
            + " m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, resp_st INTEGER, st INTEGER, tr_id TEXT,"
            + " retr_st INTEGER, retr_txt TEXT, retr_txt_cs INTEGER, read_status INTEGER, ct_cls INTEGER,"
            + " resp_txt TEXT, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
            + " seen INTEGER DEFAULT 0, creator TEXT, text_only INTEGER DEFAULT 0";

    private static final String PART_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0,"
            + " ct TEXT, name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT,"
            + " _data TEXT, text TEXT, sub_id INTEGER DEFAULT -1";

    private static final String ADDR_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, contact_id INTEGER,"
            + " address TEXT, type INTEGER, charset INTEGER, sub_id INTEGER DEFAULT -1";

    private static final String THREAD_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
            + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0,"
            + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, type INTEGER DEFAULT 0, error INTEGER DEFAULT 0,"
            + " has_attachment INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1";

    /** The columns of a thread's message list (content://mms-sms/conversations/<id>): SMS and MMS side by side. */
    private static final String THREAD_MESSAGES = "SELECT 'sms' AS transport_type, _id, thread_id, address, body,"
            + " date, date_sent, date AS normalized_date, read, seen, type, status, locked, sub_id, error_code,"
            + " NULL AS msg_box, NULL AS sub, NULL AS sub_cs, NULL AS ct_t, NULL AS m_type, NULL AS m_id, NULL AS st,"
            + " NULL AS m_size, NULL AS text_only FROM sms WHERE thread_id = ?"
            + " UNION ALL SELECT 'mms' AS transport_type, _id, thread_id, NULL, NULL, date, date_sent,"
            + " date * 1000, read, seen, NULL, NULL, locked, sub_id, NULL, msg_box, sub, sub_cs, ct_t, m_type, m_id,"
            + " st, m_size, text_only FROM pdu WHERE thread_id = ?";

    private enum Kind {
        SMS, SMS_ID, MMS, MMS_ID, PART, PART_ID, MSG_PARTS, MSG_ADDR, RATE, RESET_FILE_PERM,
        CONVERSATIONS, CONVERSATION, OBSOLETE_THREADS, CANONICAL, CANONICAL_ID, THREAD_ID
    }

    /** What a URI names: its kind, the row or message id in it, and the box (SMS type / MMS msg_box) if any. */
    private static final class Route {
        final Kind kind;
        final long id;
        final int box;

        Route(Kind kind, long id, int box) {
            this.kind = kind;
            this.id = id;
            this.box = box;
        }
    }

    @Override
    protected String databaseName() {
        return "device_telephony.db";
    }

    @Override
    protected void createSchema(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS sms (" + SMS_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS pdu (" + PDU_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS part (" + PART_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS addr (" + ADDR_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS threads (" + THREAD_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS rate (sent_time INTEGER)");
        db.execSQL("CREATE VIEW IF NOT EXISTS conversations AS SELECT *, _id AS thread_id FROM threads");
    }

    // ---------------------------------------------------------------------------------------------- routing

    private static Route route(Uri uri) {
        String authority = uri.getAuthority();
        List<String> s = uri.getPathSegments();
        int n = s.size();
        if (AUTHORITY_SMS.equals(authority)) {
            if (n == 0) {
                return new Route(Kind.SMS, -1, 0);
            }
            if (n == 1 && number(s.get(0)) >= 0) {
                return new Route(Kind.SMS_ID, number(s.get(0)), 0);
            }
            if (n == 2 && "status".equals(s.get(0)) && number(s.get(1)) >= 0) {
                return new Route(Kind.SMS_ID, number(s.get(1)), 0);
            }
            int type = smsBox(s.get(0));
            if (type > 0 && n == 1) {
                return new Route(Kind.SMS, -1, type);
            }
            if (type > 0 && n == 2 && number(s.get(1)) >= 0) {
                return new Route(Kind.SMS_ID, number(s.get(1)), type);
            }
        } else if (AUTHORITY_MMS.equals(authority)) {
            if (n == 0) {
                return new Route(Kind.MMS, -1, 0);
            }
            String first = s.get(0);
            long firstId = number(first);
            if (n == 1 && firstId >= 0) {
                return new Route(Kind.MMS_ID, firstId, 0);
            }
            if ("part".equals(first)) {
                if (n == 1) {
                    return new Route(Kind.PART, -1, 0);
                }
                if (n == 2 && number(s.get(1)) >= 0) {
                    return new Route(Kind.PART_ID, number(s.get(1)), 0);
                }
            }
            if (n == 1 && "rate".equals(first)) {
                return new Route(Kind.RATE, -1, 0);
            }
            if (n == 2 && "resetFilePerm".equals(first)) {
                return new Route(Kind.RESET_FILE_PERM, -1, 0);
            }
            if (n == 2 && firstId >= 0 && "part".equals(s.get(1))) {
                return new Route(Kind.MSG_PARTS, firstId, 0);
            }
            if (n == 2 && firstId >= 0 && "addr".equals(s.get(1))) {
                return new Route(Kind.MSG_ADDR, firstId, 0);
            }
            int box = mmsBox(first);
            if (box > 0 && n == 1) {
                return new Route(Kind.MMS, -1, box);
            }
            if (box > 0 && n == 2 && number(s.get(1)) >= 0) {
                return new Route(Kind.MMS_ID, number(s.get(1)), box);
            }
        } else if (AUTHORITY_MMS_SMS.equals(authority) && n > 0) {
            String first = s.get(0);
            if ("conversations".equals(first)) {
                if (n == 1) {
                    return new Route(Kind.CONVERSATIONS, -1, 0);
                }
                if (n == 2 && "obsolete".equals(s.get(1))) {
                    return new Route(Kind.OBSOLETE_THREADS, -1, 0);
                }
                if (n == 2 && number(s.get(1)) >= 0) {
                    return new Route(Kind.CONVERSATION, number(s.get(1)), 0);
                }
            }
            if (n == 1 && "canonical-addresses".equals(first)) {
                return new Route(Kind.CANONICAL, -1, 0);
            }
            if (n == 2 && "canonical-address".equals(first) && number(s.get(1)) >= 0) {
                return new Route(Kind.CANONICAL_ID, number(s.get(1)), 0);
            }
            if (n == 1 && "threadID".equals(first)) {
                return new Route(Kind.THREAD_ID, -1, 0);
            }
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private static int smsBox(String segment) {
        switch (segment) {
            case "inbox":
                return Telephony.Sms.MESSAGE_TYPE_INBOX;
            case "sent":
                return Telephony.Sms.MESSAGE_TYPE_SENT;
            case "draft":
                return Telephony.Sms.MESSAGE_TYPE_DRAFT;
            case "outbox":
                return Telephony.Sms.MESSAGE_TYPE_OUTBOX;
            case "failed":
                return Telephony.Sms.MESSAGE_TYPE_FAILED;
            case "queued":
                return Telephony.Sms.MESSAGE_TYPE_QUEUED;
            default:
                return 0;
        }
    }

    private static int mmsBox(String segment) {
        switch (segment) {
            case "inbox":
                return Telephony.Mms.MESSAGE_BOX_INBOX;
            case "sent":
                return Telephony.Mms.MESSAGE_BOX_SENT;
            case "drafts":
            case "draft":
                return Telephony.Mms.MESSAGE_BOX_DRAFTS;
            case "outbox":
                return Telephony.Mms.MESSAGE_BOX_OUTBOX;
            default:
                return 0;
        }
    }

    /** The table, own condition and own arguments of a row-set URI. */
    private static final class Target {
        final String table;
        final String where;
        final String[] args;

        Target(String table, String where, String... args) {
            this.table = table;
            this.where = where;
            this.args = args;
        }
    }

    private static Target target(Route r) {
        switch (r.kind) {
            case SMS:
                return r.box > 0 ? new Target("sms", "type = ?", String.valueOf(r.box)) : new Target("sms", null);
            case SMS_ID:
                return new Target("sms", "_id = ?", String.valueOf(r.id));
            case MMS:
                return r.box > 0 ? new Target("pdu", "msg_box = ?", String.valueOf(r.box)) : new Target("pdu", null);
            case MMS_ID:
                return new Target("pdu", "_id = ?", String.valueOf(r.id));
            case PART:
                return new Target("part", null);
            case PART_ID:
                return new Target("part", "_id = ?", String.valueOf(r.id));
            case MSG_PARTS:
                return new Target("part", "mid = ?", String.valueOf(r.id));
            case MSG_ADDR:
                return new Target("addr", "msg_id = ?", String.valueOf(r.id));
            case RATE:
                return new Target("rate", null);
            case CANONICAL:
                return new Target("canonical_addresses", null);
            case CANONICAL_ID:
                return new Target("canonical_addresses", "_id = ?", String.valueOf(r.id));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------------- query

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Route r = route(uri);
        SQLiteDatabase db = db();
        Cursor cursor;
        switch (r.kind) {
            case THREAD_ID: {
                List<String> recipients = uri.getQueryParameters("recipient");
                long threadId = threadFor(db, recipients);
                cursor = db.rawQuery("SELECT _id FROM threads WHERE _id = ?", new String[]{String.valueOf(threadId)});
                break;
            }
            case CONVERSATIONS: {
                boolean simple = "true".equals(uri.getQueryParameter("simple"));
                cursor = db.query("conversations", projection, where(simple ? null : "message_count > 0", selection),
                        selectionArgs, null, null, sortOrder != null ? sortOrder : "date DESC");
                break;
            }
            case CONVERSATION: {
                String id = String.valueOf(r.id);
                StringBuilder sql = new StringBuilder("SELECT ");
                sql.append(projection == null || projection.length == 0 ? "*" : String.join(", ", projection));
                sql.append(" FROM (").append(THREAD_MESSAGES).append(")");
                if (selection != null && !selection.trim().isEmpty()) {
                    sql.append(" WHERE ").append(selection);
                }
                sql.append(" ORDER BY ").append(sortOrder != null ? sortOrder : "normalized_date ASC");
                cursor = db.rawQuery(sql.toString(), args(new String[]{id, id}, selectionArgs));
                break;
            }
            case OBSOLETE_THREADS:
            case RESET_FILE_PERM:
                throw new IllegalArgumentException("No query on " + uri);
            default: {
                Target t = target(r);
                String order = sortOrder;
                if (order == null && ("sms".equals(t.table) || "pdu".equals(t.table))) {
                    order = "date DESC";
                } else if (order == null && "part".equals(t.table)) {
                    order = "seq ASC";
                }
                cursor = db.query(t.table, projection, where(t.where, selection), args(t.args, selectionArgs),
                        null, null, order);
            }
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    // ---------------------------------------------------------------------------------------------- insert

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Route r = route(uri);
        SQLiteDatabase db = db();
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        Uri result;
        Set<Long> threads = new LinkedHashSet<>();
        // On a phone, only the default SMS app may write to the Telephony store. Here every
        // caller's insert, update and delete is applied.
        db.beginTransaction();
        try {
            switch (r.kind) {
                case SMS:
                    result = insertSms(db, r, v, threads);
                    break;
                case MMS:
                    result = insertMms(db, r, v, threads);
                    break;
                case PART:
                case MSG_PARTS:
                    result = insertPart(db, r, v, threads);
                    break;
                case MSG_ADDR: {
                    v.put(Telephony.Mms.Addr.MSG_ID, r.id);
                    long id = db.insertOrThrow("addr", null, v);
                    threadFromAddresses(db, r.id, threads);
                    result = ContentUris.withAppendedId(Uri.parse("content://mms/" + r.id + "/addr"), id);
                    break;
                }
                case RATE:
                    db.insertOrThrow("rate", null, v);
                    result = Telephony.Mms.Rate.CONTENT_URI;
                    break;
                default:
                    throw new IllegalArgumentException("No insert on " + uri);
            }
            for (Long thread : threads) {
                updateThread(db, thread, false);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChanged(uri, r.kind == Kind.SMS ? SMS_URI : MMS_URI, CONVERSATIONS_URI, MMS_SMS_URI);
        return result;
    }

    private Uri insertSms(SQLiteDatabase db, Route r, ContentValues v, Set<Long> threads) {
        if (r.box > 0) {
            v.put(Telephony.Sms.TYPE, r.box);
        } else if (v.getAsInteger(Telephony.Sms.TYPE) == null) {
            v.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        }
        int type = v.getAsInteger(Telephony.Sms.TYPE);
        if (!v.containsKey(Telephony.Sms.DATE)) {
            v.put(Telephony.Sms.DATE, System.currentTimeMillis());
        }
        if (type != Telephony.Sms.MESSAGE_TYPE_INBOX) {
            // What the phone itself sends or keeps as a draft is already read.
            if (!v.containsKey(Telephony.Sms.READ)) {
                v.put(Telephony.Sms.READ, 1);
            }
            if (!v.containsKey(Telephony.Sms.SEEN)) {
                v.put(Telephony.Sms.SEEN, 1);
            }
        }
        String address = v.getAsString(Telephony.Sms.ADDRESS);
        long threadId = giveThread(db, v, address == null ? null : splitAddresses(address));
        // The phone's SMS store fills the creator column with the calling app's package. Here
        // creator is set only when the caller puts it in the values, and the same holds for the
        // MMS insert below.
        long id = db.insertOrThrow("sms", null, v);
        if (threadId > 0) {
            threads.add(threadId);
        }
        return ContentUris.withAppendedId(SMS_URI, id);
    }

    private Uri insertMms(SQLiteDatabase db, Route r, ContentValues v, Set<Long> threads) {
        // An MMS row has no address column; an "address" given with the insert becomes its addr rows.
        String address = v.getAsString("address");
        v.remove("address");
        if (r.box > 0) {
            v.put(Telephony.Mms.MESSAGE_BOX, r.box);
        } else if (v.getAsInteger(Telephony.Mms.MESSAGE_BOX) == null) {
            v.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        }
        int box = v.getAsInteger(Telephony.Mms.MESSAGE_BOX);
        if (!v.containsKey(Telephony.Mms.DATE)) {
            v.put(Telephony.Mms.DATE, System.currentTimeMillis() / 1000L);
        }
        if (box != Telephony.Mms.MESSAGE_BOX_INBOX) {
            if (!v.containsKey(Telephony.Mms.READ)) {
                v.put(Telephony.Mms.READ, 1);
            }
            if (!v.containsKey(Telephony.Mms.SEEN)) {
                v.put(Telephony.Mms.SEEN, 1);
            }
        }
        List<String> addresses = address == null ? null : splitAddresses(address);
        long threadId = giveThread(db, v, addresses);
        long id = db.insertOrThrow("pdu", null, v);
        if (addresses != null) {
            for (String a : addresses) {
                ContentValues addr = new ContentValues();
                addr.put(Telephony.Mms.Addr.MSG_ID, id);
                addr.put(Telephony.Mms.Addr.ADDRESS, a);
                addr.put(Telephony.Mms.Addr.TYPE, box == Telephony.Mms.MESSAGE_BOX_INBOX ? ADDR_FROM : ADDR_TO);
                addr.put(Telephony.Mms.Addr.CHARSET, 106);
                db.insertOrThrow("addr", null, addr);
            }
        }
        if (threadId > 0) {
            threads.add(threadId);
        }
        return ContentUris.withAppendedId(MMS_URI, id);
    }

    private Uri insertPart(SQLiteDatabase db, Route r, ContentValues v, Set<Long> threads) {
        if (r.kind == Kind.MSG_PARTS) {
            v.put(Telephony.Mms.Part.MSG_ID, r.id);
        }
        long id = db.insertOrThrow("part", null, v);
        String type = v.getAsString(Telephony.Mms.Part.CONTENT_TYPE);
        if (v.getAsString(Telephony.Mms.Part._DATA) == null && type != null
                && !"text/plain".equals(type) && !"application/smil".equals(type)) {
            // A part that is not text keeps its body in a file, written through openFile.
            ContentValues data = new ContentValues();
            // The phone's MMS store keeps part files in its own private data folder. Here each
            // file is PART_<id> in the calling app's device_mms_parts folder, so the app can reach
            // the path in _data directly.
            data.put(Telephony.Mms.Part._DATA, partFile(id).getAbsolutePath());
            db.update("part", data, "_id = ?", new String[]{String.valueOf(id)});
        }
        Long mid = v.getAsLong(Telephony.Mms.Part.MSG_ID);
        if (mid != null) {
            Long thread = firstLong(db, "SELECT thread_id FROM pdu WHERE _id = ?", String.valueOf(mid));
            if (thread != null && thread > 0) {
                threads.add(thread);
            }
        }
        return ContentUris.withAppendedId(Uri.parse("content://mms/part"), id);
    }

    private File partFile(long partId) {
        File folder = new File(getContext().getFilesDir(), PARTS_FOLDER);
        folder.mkdirs();
        return new File(folder, "PART_" + partId);
    }

    /**
     * Sets the message's thread_id from its addresses when it has none, or makes sure the given thread
     * exists; returns the thread id (0 when the message has neither).
     */
    private long giveThread(SQLiteDatabase db, ContentValues v, List<String> addresses) {
        Long threadId = v.getAsLong(Telephony.Sms.THREAD_ID);
        if ((threadId == null || threadId <= 0) && addresses != null && !addresses.isEmpty()) {
            threadId = threadFor(db, addresses);
            v.put(Telephony.Sms.THREAD_ID, threadId);
        } else if (threadId != null && threadId > 0 && threadId != Long.MAX_VALUE // MAX_VALUE: "no thread yet" (a pending MMS notification)
                && firstLong(db, "SELECT _id FROM threads WHERE _id = ?", String.valueOf(threadId)) == null) {
            ContentValues thread = new ContentValues();
            thread.put("_id", threadId);
            thread.put(Telephony.Threads.DATE, System.currentTimeMillis());
            if (addresses != null && !addresses.isEmpty()) {
                thread.put(Telephony.Threads.RECIPIENT_IDS, recipientIds(db, addresses));
            }
            db.insertOrThrow("threads", null, thread);
        }
        return threadId == null ? 0 : threadId;
    }

    /** After an addr row is added: a message without a thread gets the thread of the other party's addresses. */
    private void threadFromAddresses(SQLiteDatabase db, long messageId, Set<Long> threads) {
        String id = String.valueOf(messageId);
        Long threadId = firstLong(db, "SELECT thread_id FROM pdu WHERE _id = ?", id);
        Long box = firstLong(db, "SELECT msg_box FROM pdu WHERE _id = ?", id);
        if (box == null || (threadId != null && threadId > 0)) {
            return;
        }
        String types = box == Telephony.Mms.MESSAGE_BOX_INBOX
                ? String.valueOf(ADDR_FROM)
                : ADDR_TO + ", " + ADDR_CC + ", " + ADDR_BCC;
        List<String> addresses = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT address FROM addr WHERE msg_id = ? AND type IN (" + types + ")",
                new String[]{id})) {
            while (c.moveToNext()) {
                String a = c.getString(0);
                if (a != null && !a.isEmpty() && !"insert-address-token".equals(a)) {
                    addresses.add(a);
                }
            }
        }
        if (addresses.isEmpty()) {
            return;
        }
        long thread = threadFor(db, addresses);
        ContentValues v = new ContentValues();
        v.put(Telephony.Mms.THREAD_ID, thread);
        db.update("pdu", v, "_id = ?", new String[]{id});
        threads.add(thread);
    }

    private static List<String> splitAddresses(String address) {
        List<String> out = new ArrayList<>();
        for (String a : address.split("[;,]")) {
            if (!a.trim().isEmpty()) {
                out.add(a.trim());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------- threads

    /** The thread of exactly this set of addresses, created when there is none. */
    private long threadFor(SQLiteDatabase db, Collection<String> addresses) {
        List<String> clean = new ArrayList<>();
        if (addresses != null) {
            for (String a : addresses) {
                if (a != null && !a.trim().isEmpty()) {
                    clean.add(a.trim());
                }
            }
        }
        if (clean.isEmpty()) {
            throw new IllegalArgumentException("A thread needs at least one recipient");
        }
        String ids = recipientIds(db, clean);
        Long existing = firstLong(db, "SELECT _id FROM threads WHERE recipient_ids = ?", ids);
        if (existing != null) {
            return existing;
        }
        ContentValues v = new ContentValues();
        v.put(Telephony.Threads.RECIPIENT_IDS, ids);
        v.put(Telephony.Threads.DATE, System.currentTimeMillis());
        v.put(Telephony.Threads.TYPE, ids.contains(" ")
                ? Telephony.Threads.BROADCAST_THREAD : Telephony.Threads.COMMON_THREAD);
        return db.insertOrThrow("threads", null, v);
    }

    /** The canonical address ids of the addresses, sorted, space-separated (as Threads.RECIPIENT_IDS holds them). */
    private String recipientIds(SQLiteDatabase db, Collection<String> addresses) {
        Set<Long> ids = new TreeSet<>();
        for (String a : addresses) {
            ids.add(canonicalId(db, a));
        }
        StringBuilder sb = new StringBuilder();
        for (Long id : ids) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /** The canonical address row for the address: phone numbers match loosely, other addresses ignoring case. */
    private long canonicalId(SQLiteDatabase db, String address) {
        boolean phone = looksLikePhoneNumber(address);
        try (Cursor c = db.rawQuery("SELECT _id, address FROM canonical_addresses ORDER BY _id", null)) {
            while (c.moveToNext()) {
                String known = c.getString(1);
                if (known == null) {
                    continue;
                }
                boolean same = phone && looksLikePhoneNumber(known)
                        ? PhoneNumberUtils.compare(getContext(), known, address)
                        : known.equalsIgnoreCase(address);
                if (same) {
                    return c.getLong(0);
                }
            }
        }
        ContentValues v = new ContentValues();
        v.put(Telephony.CanonicalAddressesColumns.ADDRESS, address);
        return db.insertOrThrow("canonical_addresses", null, v);
    }

    private static boolean looksLikePhoneNumber(String address) {
        if (address.indexOf('@') >= 0) {
            return false;
        }
        int digits = 0;
        for (int i = 0; i < address.length(); i++) {
            char ch = address.charAt(i);
            if (Character.isDigit(ch)) {
                digits++;
            } else if (Character.isLetter(ch)) {
                return false;
            }
        }
        return digits > 0;
    }

    /** Brings a thread row up to date with its messages; an emptied thread goes away when dropIfEmpty. */
    private void updateThread(SQLiteDatabase db, long threadId, boolean dropIfEmpty) {
        if (threadId <= 0) {
            return;
        }
        String t = String.valueOf(threadId);
        long all = firstLong(db, "SELECT (SELECT COUNT(*) FROM sms WHERE thread_id = ?)"
                + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = ?)", t, t);
        if (all == 0 && dropIfEmpty) {
            db.delete("threads", "_id = ?", new String[]{t});
            return;
        }
        ContentValues v = new ContentValues();
        // The phone's thread count of MMS rows counts only certain m_type values outside the
        // drafts box. Here every pdu row outside drafts counts, whatever its m_type.
        v.put(Telephony.Threads.MESSAGE_COUNT, firstLong(db,
                "SELECT (SELECT COUNT(*) FROM sms WHERE thread_id = ? AND type <> ?)"
                        + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = ? AND msg_box <> ?)",
                t, String.valueOf(Telephony.Sms.MESSAGE_TYPE_DRAFT), t, String.valueOf(Telephony.Mms.MESSAGE_BOX_DRAFTS)));
        try (Cursor c = db.rawQuery("SELECT date, snippet, cs FROM ("
                + "SELECT date AS date, body AS snippet, 0 AS cs FROM sms WHERE thread_id = ?"
                + " UNION ALL SELECT date * 1000, COALESCE(sub, (SELECT text FROM part WHERE part.mid = pdu._id"
                + " AND part.ct = 'text/plain' ORDER BY seq LIMIT 1)), COALESCE(sub_cs, 0) FROM pdu WHERE thread_id = ?)"
                + " ORDER BY date DESC LIMIT 1", new String[]{t, t})) {
            if (c.moveToFirst()) {
                v.put(Telephony.Threads.DATE, c.getLong(0));
                v.put(Telephony.Threads.SNIPPET, c.getString(1));
                v.put(Telephony.Threads.SNIPPET_CHARSET, c.getInt(2));
            }
        }
        long unread = firstLong(db, "SELECT (SELECT COUNT(*) FROM sms WHERE thread_id = ? AND read = 0)"
                + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = ? AND read = 0)", t, t);
        v.put(Telephony.Threads.READ, unread > 0 ? 0 : 1);
        // Only failed SMS rows set the thread's error flag here. The phone's store also counts MMS
        // delivery errors that it tracks in a separate pending-message table, which this store
        // does not have, so a failed MMS never sets error here.
        long failed = firstLong(db, "SELECT COUNT(*) FROM sms WHERE thread_id = ? AND type = ?",
                t, String.valueOf(Telephony.Sms.MESSAGE_TYPE_FAILED));
        v.put(Telephony.Threads.ERROR, failed > 0 ? 1 : 0);
        long attachments = firstLong(db, "SELECT COUNT(*) FROM part JOIN pdu ON part.mid = pdu._id"
                + " WHERE pdu.thread_id = ? AND part.ct NOT IN ('text/plain', 'application/smil')", t);
        v.put(Telephony.Threads.HAS_ATTACHMENT, attachments > 0 ? 1 : 0);
        db.update("threads", v, "_id = ?", new String[]{t});
    }

    private void updateAllThreads(SQLiteDatabase db) {
        for (Long thread : longs(db, "SELECT _id FROM threads", null)) {
            updateThread(db, thread, true);
        }
    }

    // ---------------------------------------------------------------------------------------------- update

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Route r = route(uri);
        SQLiteDatabase db = db();
        int count;
        db.beginTransaction();
        try {
            switch (r.kind) {
                case RESET_FILE_PERM:
                    // The part files are the application's own already; nothing in the store changes.
                    count = 0;
                    break;
                case CONVERSATION:
                    count = updateConversation(db, r.id, values, selection, selectionArgs);
                    break;
                case THREAD_ID:
                case CONVERSATIONS:
                case OBSOLETE_THREADS:
                    throw new IllegalArgumentException("No update on " + uri);
                default: {
                    Target t = target(r);
                    String w = where(t.where, selection);
                    String[] a = args(t.args, selectionArgs);
                    Set<Long> threads = affectedThreads(db, t.table, w, a);
                    count = db.update(t.table, values, w, a);
                    Long movedTo = values == null ? null : values.getAsLong(Telephony.Sms.THREAD_ID);
                    if (movedTo != null) {
                        threads.add(movedTo);
                    }
                    for (Long thread : threads) {
                        updateThread(db, thread, true);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (count > 0) {
            notifyChanged(uri, AUTHORITY_SMS.equals(uri.getAuthority()) ? SMS_URI : MMS_URI, CONVERSATIONS_URI, MMS_SMS_URI);
        }
        return count;
    }

    /** Update of a whole thread: thread columns (archived...) go to the thread, the rest to its messages. */
    private int updateConversation(SQLiteDatabase db, long threadId, ContentValues values, String selection,
                                   String[] selectionArgs) {
        String t = String.valueOf(threadId);
        ContentValues threadValues = new ContentValues();
        ContentValues smsValues = new ContentValues();
        ContentValues pduValues = new ContentValues();
        Set<String> smsColumns = columns(db, "sms");
        Set<String> pduColumns = columns(db, "pdu");
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (Telephony.Threads.ARCHIVED.equals(key)) {
                put(threadValues, key, value);
                continue;
            }
            if (smsColumns.contains(key)) {
                put(smsValues, key, value);
            }
            if (pduColumns.contains(key)) {
                put(pduValues, key, value);
            }
        }
        int count = 0;
        if (threadValues.size() > 0) {
            count += db.update("threads", threadValues, "_id = ?", new String[]{t});
        }
        if (smsValues.size() > 0) {
            count += db.update("sms", smsValues, where("thread_id = ?", selection), args(new String[]{t}, selectionArgs));
        }
        if (pduValues.size() > 0) {
            count += db.update("pdu", pduValues, where("thread_id = ?", selection), args(new String[]{t}, selectionArgs));
        }
        updateThread(db, threadId, false);
        return count;
    }

    private static void put(ContentValues v, String key, Object value) {
        if (value == null) {
            v.putNull(key);
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            v.put(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            v.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            v.put(key, ((Number) value).doubleValue());
        } else if (value instanceof byte[]) {
            v.put(key, (byte[]) value);
        } else {
            v.put(key, value.toString());
        }
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> out = new LinkedHashSet<>();
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            out.addAll(Arrays.asList(c.getColumnNames()));
        }
        return out;
    }

    /** The threads of the messages (or of the messages owning the parts / addresses) a condition picks. */
    private static Set<Long> affectedThreads(SQLiteDatabase db, String table, String where, String[] args) {
        String w = where == null ? "" : " WHERE " + where;
        List<Long> found;
        switch (table) {
            case "sms":
            case "pdu":
                found = longs(db, "SELECT DISTINCT thread_id FROM " + table + w, args);
                break;
            case "part":
                found = longs(db, "SELECT DISTINCT pdu.thread_id FROM pdu WHERE pdu._id IN (SELECT mid FROM part" + w + ")", args);
                break;
            case "addr":
                found = longs(db, "SELECT DISTINCT pdu.thread_id FROM pdu WHERE pdu._id IN (SELECT msg_id FROM addr" + w + ")", args);
                break;
            default:
                found = new ArrayList<>();
        }
        return new LinkedHashSet<>(found);
    }

    // ---------------------------------------------------------------------------------------------- delete

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Route r = route(uri);
        SQLiteDatabase db = db();
        int count;
        db.beginTransaction();
        try {
            switch (r.kind) {
                case OBSOLETE_THREADS:
                    count = db.delete("threads", where("_id NOT IN (SELECT thread_id FROM sms WHERE thread_id IS NOT NULL)"
                            + " AND _id NOT IN (SELECT thread_id FROM pdu WHERE thread_id IS NOT NULL)", selection), selectionArgs);
                    break;
                case CONVERSATION: {
                    String t = String.valueOf(r.id);
                    count = deleteMessages(db, "sms", where("thread_id = ?", selection), args(new String[]{t}, selectionArgs));
                    count += deleteMessages(db, "pdu", where("thread_id = ?", selection), args(new String[]{t}, selectionArgs));
                    updateThread(db, r.id, true);
                    break;
                }
                case CONVERSATIONS:
                    count = deleteMessages(db, "sms", selection, selectionArgs);
                    count += deleteMessages(db, "pdu", selection, selectionArgs);
                    updateAllThreads(db);
                    break;
                case THREAD_ID:
                case RESET_FILE_PERM:
                case CANONICAL:
                case CANONICAL_ID:
                    throw new IllegalArgumentException("No delete on " + uri);
                default: {
                    Target t = target(r);
                    String w = where(t.where, selection);
                    String[] a = args(t.args, selectionArgs);
                    Set<Long> threads = affectedThreads(db, t.table, w, a);
                    count = deleteMessages(db, t.table, w, a);
                    for (Long thread : threads) {
                        updateThread(db, thread, true);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (count > 0) {
            notifyChanged(uri, AUTHORITY_SMS.equals(uri.getAuthority()) ? SMS_URI : MMS_URI, CONVERSATIONS_URI, MMS_SMS_URI);
        }
        return count;
    }

    /** Deletes rows; an MMS takes its parts (and their files) and addresses along, a part its file. */
    private int deleteMessages(SQLiteDatabase db, String table, String where, String[] args) {
        if ("pdu".equals(table)) {
            String w = where == null ? "" : " WHERE " + where;
            List<Long> ids = longs(db, "SELECT _id FROM pdu" + w, args);
            for (Long id : ids) {
                String m = String.valueOf(id);
                deleteMessages(db, "part", "mid = ?", new String[]{m});
                db.delete("addr", "msg_id = ?", new String[]{m});
            }
        } else if ("part".equals(table)) {
            try (Cursor c = db.query("part", new String[]{Telephony.Mms.Part._DATA}, where, args, null, null, null)) {
                while (c.moveToNext()) {
                    String path = c.getString(0);
                    if (path != null) {
                        new File(path).delete();
                    }
                }
            }
        }
        return db.delete(table, where, args);
    }

    // ---------------------------------------------------------------------------------------------- files, types

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Route r = route(uri);
        if (r.kind != Kind.PART_ID) {
            throw new FileNotFoundException("No file at " + uri);
        }
        SQLiteDatabase db = db();
        String id = String.valueOf(r.id);
        if (firstLong(db, "SELECT _id FROM part WHERE _id = ?", id) == null) {
            throw new FileNotFoundException("No part " + uri);
        }
        String path = firstString(db, "SELECT _data FROM part WHERE _id = ?", id);
        if (path == null) {
            path = partFile(r.id).getAbsolutePath();
            ContentValues v = new ContentValues();
            v.put(Telephony.Mms.Part._DATA, path);
            db.update("part", v, "_id = ?", new String[]{id});
        }
        File file = new File(path);
        if (mode.contains("w")) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        Route r = route(uri);
        switch (r.kind) {
            case SMS:
                return "vnd.android.cursor.dir/sms";
            case SMS_ID:
                return "vnd.android.cursor.item/sms";
            case MMS:
            case MSG_PARTS:
            case PART:
                return "vnd.android-dir/mms";
            case MMS_ID:
                return "vnd.android/mms";
            case PART_ID:
                return firstString(db(), "SELECT ct FROM part WHERE _id = ?", String.valueOf(r.id));
            default:
                return "vnd.android-dir/mms-sms";
        }
    }
}
