/*
 * Stand-in for the phone (a device): the phone's address book, the provider behind the authority
 * "com.android.contacts" (android.provider.ContactsContract). On a phone the system owns it; here the
 * launcher and the tests register it: Robolectric.setupContentProvider(ContactsStoreProvider.class, AUTHORITY).
 * It holds what is put in it through insert (raw contacts, their data rows, groups), as an app or a test
 * does it on a phone: insert a RawContacts row, then Data rows (StructuredName, Phone, Email, Photo,
 * GroupMembership...) with its raw_contact_id, one by one or with applyBatch.
 *
 * How it stores: an SQLite database file (device_contacts.db) in the application's private database folder,
 * with the tables contacts, raw_contacts, data and groups under the real ContactsContract column names, and
 * views that join them the way the ContactsContract URIs show them. Each raw contact makes one contact
 * (no merging); a contact's display_name, lookup, has_phone_number, starred and photo columns are worked out
 * from its raw contact and data rows whenever they change.
 *
 * Served:
 *   content://com.android.contacts/contacts[/<id>], contacts/lookup/<key>[/<id>], contacts/filter[/<text>],
 *   contacts/<id>/data, contacts/<id>/photo (openFile: the Photo row's bytes)
 *   raw_contacts[/<id>], raw_contacts/<id>/data
 *   data[/<id>], data/phones[/<id>] (Phone.CONTENT_URI), data/phones/filter[/<text>], data/emails[/<id>]
 *   phone_lookup/<number> (PhoneLookup.CONTENT_FILTER_URI; numbers match loosely, as PhoneNumberUtils.compare)
 *   groups[/<id>], groups_summary (Groups.CONTENT_SUMMARY_URI, with summ_count and summ_phones)
 */
package com.dalrira.textmessages.device;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.DisplayNameSources;
import android.telephony.PhoneNumberUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every entry point (query, insert, update, delete, openFile, getType) first turns the URI into a
 * Route with route, and query, update and delete then map that Route to a Target table or view
 * with its own condition. Writes run inside one database transaction and, after changing raw
 * contacts or data rows, call updateContact for each affected contact so the derived contact
 * columns stay in step. Only a write that completes (and, for update and delete, changes at least
 * one row) reaches notifyAll. The database handle and the small SQL helpers used here (db, number,
 * where, args, firstLong, firstString, longs, in, notifyChanged) come from DeviceStoreProvider.
 */
public class ContactsStoreProvider extends DeviceStoreProvider {

    /**
     * Equal to ContactsContract.AUTHORITY, so the platform's ContactsContract URI constants
     * address this provider; route throws IllegalArgumentException for any URI whose authority
     * differs.
     */
    public static final String AUTHORITY = ContactsContract.AUTHORITY;

    /**
     * Column layout of the data table; what each dataN holds depends on mimetype, as this class
     * reads them: for StructuredName data1 is the display name, data2 the given and data3 the
     * family name; for Phone data1 is the number and data4 its normalized form; for
     * GroupMembership data1 is a groups._id; data15, the only BLOB, holds a Photo row's image
     * bytes. There is no foreign key to raw_contacts, so delete removes data rows itself before
     * their raw contact.
     */
    private static final String DATA_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
            + " mimetype TEXT NOT NULL, res_package TEXT, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0,"
            + " is_read_only INTEGER DEFAULT 0, data_version INTEGER DEFAULT 0, data1 TEXT, data2 TEXT, data3 TEXT,"
            + " data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT,"
            + " data12 TEXT, data13 TEXT, data14 TEXT, data15 BLOB, data_sync1 TEXT, data_sync2 TEXT, data_sync3 TEXT,"
            + " data_sync4 TEXT";

    /**
     * contact_id starts empty and is filled right after the row is inserted (see insert). A row
     * whose deleted is not 0 drops out of view_data, out of CONTACT_VISIBLE and out of
     * updateContact's choice of source row; starred, custom_ringtone, send_to_voicemail and pinned
     * are the values updateContact copies onto the contact.
     */
    private static final String RAW_CONTACT_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
            + " account_name TEXT, account_type TEXT, data_set TEXT, sourceid TEXT, version INTEGER DEFAULT 1,"
            + " dirty INTEGER DEFAULT 1, deleted INTEGER DEFAULT 0, aggregation_mode INTEGER DEFAULT 0,"
            + " starred INTEGER DEFAULT 0, pinned INTEGER DEFAULT 0, custom_ringtone TEXT,"
            + " send_to_voicemail INTEGER DEFAULT 0, times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER,"
            + " display_name TEXT, display_name_alt TEXT, display_name_source INTEGER DEFAULT 0, sort_key TEXT,"
            + " raw_contact_is_read_only INTEGER DEFAULT 0, sync1 TEXT, sync2 TEXT, sync3 TEXT, sync4 TEXT";

    /**
     * The columns updateContact writes (names, sort keys, has_phone_number, photo columns,
     * starred, custom_ringtone, send_to_voicemail, pinned, name_raw_contact_id, the timestamp) are
     * overwritten whenever the contact's raw contact or data changes. lookup is set once at
     * creation to r followed by the raw contact's id, for example r12; times_contacted,
     * photo_file_id, in_visible_group, in_default_directory and is_user_profile keep their
     * defaults unless a caller updates the contact.
     */
    private static final String CONTACT_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, name_raw_contact_id INTEGER,"
            + " lookup TEXT, display_name TEXT, display_name_alt TEXT, display_name_source INTEGER DEFAULT 0,"
            + " sort_key TEXT, sort_key_alt TEXT, photo_id INTEGER, photo_file_id INTEGER, photo_uri TEXT,"
            + " photo_thumb_uri TEXT, starred INTEGER DEFAULT 0, pinned INTEGER DEFAULT 0,"
            + " times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0, custom_ringtone TEXT,"
            + " send_to_voicemail INTEGER DEFAULT 0, has_phone_number INTEGER DEFAULT 0,"
            + " in_visible_group INTEGER DEFAULT 1, in_default_directory INTEGER DEFAULT 1,"
            + " is_user_profile INTEGER DEFAULT 0, contact_last_updated_timestamp INTEGER";

    /**
     * A group is tied to contacts only through GroupMembership data rows whose data1 is the
     * group's _id; view_data exposes its sourceid as group_sourceid and view_groups_summary counts
     * its members.
     */
    private static final String GROUP_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT,"
            + " account_type TEXT, data_set TEXT, sourceid TEXT, version INTEGER DEFAULT 1, dirty INTEGER DEFAULT 1,"
            + " title TEXT, title_res INTEGER, res_package TEXT, notes TEXT, system_id TEXT, deleted INTEGER DEFAULT 0,"
            + " group_visible INTEGER DEFAULT 0, should_sync INTEGER DEFAULT 1, auto_add INTEGER DEFAULT 0,"
            + " favorites INTEGER DEFAULT 0, group_is_read_only INTEGER DEFAULT 0, sync1 TEXT, sync2 TEXT, sync3 TEXT,"
            + " sync4 TEXT";

    /** Data rows with their raw contact's and contact's columns (ContactsContract.Data's joined columns). */
    private static final String VIEW_DATA = "CREATE VIEW IF NOT EXISTS view_data AS SELECT data._id AS _id,"
            + " data.raw_contact_id AS raw_contact_id, data.mimetype AS mimetype, data.res_package AS res_package,"
            + " data.is_primary AS is_primary, data.is_super_primary AS is_super_primary,"
            + " data.is_read_only AS is_read_only, data.data_version AS data_version, data.data1 AS data1,"
            + " data.data2 AS data2, data.data3 AS data3, data.data4 AS data4, data.data5 AS data5,"
            + " data.data6 AS data6, data.data7 AS data7, data.data8 AS data8, data.data9 AS data9,"
            + " data.data10 AS data10, data.data11 AS data11, data.data12 AS data12, data.data13 AS data13,"
            + " data.data14 AS data14, data.data15 AS data15, data.data_sync1 AS data_sync1,"
            + " data.data_sync2 AS data_sync2, data.data_sync3 AS data_sync3, data.data_sync4 AS data_sync4,"
            + " raw_contacts.contact_id AS contact_id, raw_contacts.account_name AS account_name,"
            + " raw_contacts.account_type AS account_type, raw_contacts.data_set AS data_set,"
            + " raw_contacts.sourceid AS sourceid, raw_contacts.version AS version, raw_contacts.dirty AS dirty,"
            + " raw_contacts.raw_contact_is_read_only AS raw_contact_is_read_only,"
            + " contacts.lookup AS lookup, contacts.display_name AS display_name,"
            + " contacts.display_name_alt AS display_name_alt, contacts.display_name_source AS display_name_source,"
            + " contacts.sort_key AS sort_key, contacts.sort_key_alt AS sort_key_alt, contacts.photo_id AS photo_id,"
            + " contacts.photo_file_id AS photo_file_id, contacts.photo_uri AS photo_uri,"
            + " contacts.photo_thumb_uri AS photo_thumb_uri, contacts.starred AS starred, contacts.pinned AS pinned,"
            + " contacts.times_contacted AS times_contacted, contacts.last_time_contacted AS last_time_contacted,"
            + " contacts.custom_ringtone AS custom_ringtone, contacts.send_to_voicemail AS send_to_voicemail,"
            + " contacts.has_phone_number AS has_phone_number, contacts.in_visible_group AS in_visible_group,"
            + " contacts.in_default_directory AS in_default_directory, contacts.is_user_profile AS is_user_profile,"
            + " contacts.contact_last_updated_timestamp AS contact_last_updated_timestamp,"
            + " contacts.name_raw_contact_id AS name_raw_contact_id,"
            + " (SELECT groups.sourceid FROM groups WHERE data.mimetype = '" + GroupMembership.CONTENT_ITEM_TYPE + "'"
            + " AND groups._id = data.data1) AS group_sourceid"
            + " FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id"
            + " JOIN contacts ON contacts._id = raw_contacts.contact_id WHERE raw_contacts.deleted = 0";

    /** One row per phone number of a contact, under PhoneLookup's column names. */
    private static final String VIEW_PHONE_LOOKUP = "CREATE VIEW IF NOT EXISTS view_phone_lookup AS SELECT"
            + " contact_id AS _id, _id AS data_id, contact_id, lookup, display_name, display_name_alt,"
            + " display_name_source, sort_key, photo_id, photo_file_id, photo_uri, photo_thumb_uri, starred, pinned,"
            + " times_contacted, last_time_contacted, custom_ringtone, send_to_voicemail, has_phone_number,"
            + " in_visible_group, in_default_directory, is_user_profile, contact_last_updated_timestamp,"
            + " account_type, account_name, data1 AS number, data2 AS type, data3 AS label,"
            + " data4 AS normalized_number FROM view_data WHERE mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'";

    /**
     * summ_count counts distinct contacts with a GroupMembership row pointing at the group;
     * because it reads view_data, members whose raw contact is flagged deleted are not counted,
     * and DISTINCT makes a contact with two membership rows for the same group count once.
     * summ_phones counts only those members whose contact has has_phone_number = 1. Both
     * subqueries read view_data, which must therefore exist when this view is created.
     */
    private static final String VIEW_GROUPS_SUMMARY = "CREATE VIEW IF NOT EXISTS view_groups_summary AS SELECT groups.*,"
            + " (SELECT COUNT(DISTINCT contact_id) FROM view_data WHERE mimetype = '" + GroupMembership.CONTENT_ITEM_TYPE + "'"
            + " AND data1 = groups._id) AS summ_count,"
            + " (SELECT COUNT(DISTINCT contact_id) FROM view_data WHERE mimetype = '" + GroupMembership.CONTENT_ITEM_TYPE + "'"
            + " AND data1 = groups._id AND has_phone_number = 1) AS summ_phones FROM groups";

    /**
     * One value per URI shape that route accepts; target, query, update, delete, openFile and
     * getType all switch on it.
     */
    private enum Kind {
        CONTACTS, CONTACT_ID, CONTACT_LOOKUP, CONTACTS_FILTER, CONTACT_DATA, CONTACT_PHOTO,
        RAW_CONTACTS, RAW_CONTACT_ID, RAW_CONTACT_DATA,
        DATA, DATA_ID, PHONES, PHONE_ID, PHONES_FILTER, EMAILS, EMAIL_ID,
        PHONE_LOOKUP, GROUPS, GROUP_ID, GROUPS_SUMMARY
    }

    /**
     * The parsed URI: id is -1 when the path carries no id; text holds the lookup key, the filter
     * text (empty when the path ends at filter) or the phone_lookup number, and is null for every
     * other kind.
     */
    private static final class Route {
        final Kind kind;
        final long id;
        final String text;

        Route(Kind kind, long id, String text) {
            this.kind = kind;
            this.id = id;
            this.text = text;
        }
    }

    @Override
    protected String databaseName() {
        return "device_contacts.db";
    }

    /**
     * IF NOT EXISTS means a database file that already exists keeps its old tables and views, so a
     * change to the column strings above does not reach a file created earlier. Tables come first
     * and view_data before the two views that select from it.
     */
    @Override
    protected void createSchema(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS contacts (" + CONTACT_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS raw_contacts (" + RAW_CONTACT_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS data (" + DATA_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS groups (" + GROUP_COLUMNS + ")");
        db.execSQL(VIEW_DATA);
        db.execSQL(VIEW_PHONE_LOOKUP);
        db.execSQL(VIEW_GROUPS_SUMMARY);
    }

    // ---------------------------------------------------------------------------------------------- routing

    private static Route route(Uri uri) {
        // Only the path is parsed here; query parameters are ignored (query reads limit itself).
        // The second segment is used as an id only when number gives a value not below 0, which
        // every id test below checks; with fewer than two segments second is -1, and an empty path
        // reaches the default branch and throws.
        if (!AUTHORITY.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        List<String> s = uri.getPathSegments();
        int n = s.size();
        String first = n > 0 ? s.get(0) : "";
        long second = n > 1 ? number(s.get(1)) : -1;
        switch (first) {
            case "contacts":
                if (n == 1) {
                    return new Route(Kind.CONTACTS, -1, null);
                }
                // The id shapes are tried first and lookup and filter only when they fail.
                // Examples: contacts/5 gives CONTACT_ID 5, contacts/5/data CONTACT_DATA 5,
                // contacts/lookup/r5 CONTACT_LOOKUP with text r5 and id -1, contacts/lookup/r5/5
                // the same with id 5, contacts/filter CONTACTS_FILTER with empty text and
                // contacts/filter/ann the same with text ann.
                if (n == 2 && second >= 0) {
                    return new Route(Kind.CONTACT_ID, second, null);
                }
                if (n == 3 && second >= 0 && "data".equals(s.get(2))) {
                    return new Route(Kind.CONTACT_DATA, second, null);
                }
                if (n == 3 && second >= 0 && "photo".equals(s.get(2))) {
                    return new Route(Kind.CONTACT_PHOTO, second, null);
                }
                if ("lookup".equals(s.get(1)) && (n == 3 || n == 4)) {
                    return new Route(Kind.CONTACT_LOOKUP, n == 4 ? number(s.get(3)) : -1, s.get(2));
                }
                if ("filter".equals(s.get(1)) && n <= 3) {
                    return new Route(Kind.CONTACTS_FILTER, -1, n == 3 ? s.get(2) : "");
                }
                break;
            case "raw_contacts":
                if (n == 1) {
                    return new Route(Kind.RAW_CONTACTS, -1, null);
                }
                if (n == 2 && second >= 0) {
                    return new Route(Kind.RAW_CONTACT_ID, second, null);
                }
                if (n == 3 && second >= 0 && "data".equals(s.get(2))) {
                    return new Route(Kind.RAW_CONTACT_DATA, second, null);
                }
                break;
            case "data":
                if (n == 1) {
                    return new Route(Kind.DATA, -1, null);
                }
                if (n == 2 && second >= 0) {
                    return new Route(Kind.DATA_ID, second, null);
                }
                // phones and emails sit under data and are checked after DATA_ID.
                // data/phones/filter/555 gives PHONES_FILTER with text 555; a path under phones or
                // emails that fits none of these shapes falls through both ifs to the break and is
                // rejected.
                if ("phones".equals(s.get(1))) {
                    if (n == 2) {
                        return new Route(Kind.PHONES, -1, null);
                    }
                    if (n == 3 && number(s.get(2)) >= 0) {
                        return new Route(Kind.PHONE_ID, number(s.get(2)), null);
                    }
                    if ("filter".equals(s.get(2)) && n <= 4) {
                        return new Route(Kind.PHONES_FILTER, -1, n == 4 ? s.get(3) : "");
                    }
                }
                if ("emails".equals(s.get(1))) {
                    if (n == 2) {
                        return new Route(Kind.EMAILS, -1, null);
                    }
                    if (n == 3 && number(s.get(2)) >= 0) {
                        return new Route(Kind.EMAIL_ID, number(s.get(2)), null);
                    }
                }
                break;
            case "phone_lookup":
                // The number is the second path segment as getPathSegments decodes it; a path with
                // anything after it is rejected.
                if (n == 2) {
                    return new Route(Kind.PHONE_LOOKUP, -1, s.get(1));
                }
                break;
            case "groups":
                if (n == 1) {
                    return new Route(Kind.GROUPS, -1, null);
                }
                if (n == 2 && second >= 0) {
                    return new Route(Kind.GROUP_ID, second, null);
                }
                break;
            case "groups_summary":
                if (n == 1) {
                    return new Route(Kind.GROUPS_SUMMARY, -1, null);
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    /** The view or table a URI reads, with its own condition and arguments. */
    private static final class Target {
        /**
         * where null means the URI adds no condition of its own; args fill the ? marks of where in
         * order, and the caller's selection and arguments are joined to them later by where and
         * args.
         */
        final String table;
        final String where;
        final String[] args;

        Target(String table, String where, String... args) {
            this.table = table;
            this.where = where;
            this.args = args;
        }
    }

    /**
     * A contact shows on the contacts URIs only while it has at least one raw contact not flagged
     * deleted.
     */
    private static final String CONTACT_VISIBLE =
            "_id IN (SELECT contact_id FROM raw_contacts WHERE deleted = 0)";

    private Target target(Route r) {
        // id is the text of r.id, so it is -1 for kinds without an id, where it is not used.
        // CONTACT_PHOTO has no case and gets null from the default, which update and delete turn
        // into IllegalArgumentException and query rejects before calling this.
        String id = String.valueOf(r.id);
        switch (r.kind) {
            case CONTACTS:
                return new Target("contacts", CONTACT_VISIBLE);
            case CONTACT_ID:
                return new Target("contacts", CONTACT_VISIBLE + " AND _id = ?", id);
            case CONTACT_LOOKUP:
                // With an id, a row matches on either the key or the id, so contacts/lookup/r7/7
                // still finds contact 7 when its lookup key differs.
                return r.id >= 0
                        ? new Target("contacts", CONTACT_VISIBLE + " AND (lookup = ? OR _id = ?)", r.text, id)
                        : new Target("contacts", CONTACT_VISIBLE + " AND lookup = ?", r.text);
            case CONTACTS_FILTER: {
                // Two patterns: the text as a prefix of the whole display name, or as a prefix of
                // any word after a space. For ann, ann% matches Anna Lee and % ann% matches Lee
                // Ann; SQLite's LIKE ignores case for ASCII letters only. Blank text lists every
                // visible contact.
                if (r.text.trim().isEmpty()) {
                    return new Target("contacts", CONTACT_VISIBLE);
                }
                String like = likeEscape(r.text.trim());
                return new Target("contacts", CONTACT_VISIBLE
                        + " AND (display_name LIKE ? ESCAPE '\\' OR display_name LIKE ? ESCAPE '\\')",
                        like + "%", "% " + like + "%");
            }
            case CONTACT_DATA:
                return new Target("view_data", "contact_id = ?", id);
            case RAW_CONTACTS:
                return new Target("raw_contacts", null);
            case RAW_CONTACT_ID:
                return new Target("raw_contacts", "_id = ?", id);
            case RAW_CONTACT_DATA:
                return new Target("view_data", "raw_contact_id = ?", id);
            case DATA:
                return new Target("view_data", null);
            case DATA_ID:
                return new Target("view_data", "_id = ?", id);
            case PHONES:
                return new Target("view_data", "mimetype = ?", Phone.CONTENT_ITEM_TYPE);
            case PHONE_ID:
                return new Target("view_data", "mimetype = ? AND _id = ?", Phone.CONTENT_ITEM_TYPE, id);
            case PHONES_FILTER: {
                // Names are matched as in CONTACTS_FILTER, and the text's digits against data1
                // with spaces, dashes, parentheses and plus signs removed: for (555) 12 the digits
                // are 55512, so %55512% matches +1 555-123-4567, stripped to 15551234567. Other
                // separators such as dots stay, so the digits must appear unbroken by them. With
                // no digits the number test is the constant 0 and no fourth argument is added,
                // keeping the arguments in step with the ? marks.
                String text = r.text.trim();
                if (text.isEmpty()) {
                    return new Target("view_data", "mimetype = ?", Phone.CONTENT_ITEM_TYPE);
                }
                String like = likeEscape(text);
                String digits = digitsOf(text);
                String numberMatch = digits.isEmpty() ? "0" : "replace(replace(replace(replace(replace(data1, ' ', ''),"
                        + " '-', ''), '(', ''), ')', ''), '+', '') LIKE ?";
                List<String> a = new ArrayList<>();
                a.add(Phone.CONTENT_ITEM_TYPE);
                a.add(like + "%");
                a.add("% " + like + "%");
                if (!digits.isEmpty()) {
                    a.add("%" + digits + "%");
                }
                return new Target("view_data", "mimetype = ? AND (display_name LIKE ? ESCAPE '\\'"
                        + " OR display_name LIKE ? ESCAPE '\\' OR " + numberMatch + ")", a.toArray(new String[0]));
            }
            case EMAILS:
                return new Target("view_data", "mimetype = ?", Email.CONTENT_ITEM_TYPE);
            case EMAIL_ID:
                return new Target("view_data", "mimetype = ? AND _id = ?", Email.CONTENT_ITEM_TYPE, id);
            case PHONE_LOOKUP: {
                // The matching rows are chosen in Java by phoneMatches, because the loose
                // comparison is PhoneNumberUtils.compare and not SQL; in then builds the condition
                // on data_id from those ids, and the list a it is given becomes the Target's args.
                List<String> a = new ArrayList<>();
                String in = in("data_id", phoneMatches(r.text), a);
                return new Target("view_phone_lookup", in, a.toArray(new String[0]));
            }
            case GROUPS:
                return new Target("groups", null);
            case GROUP_ID:
                return new Target("groups", "_id = ?", id);
            case GROUPS_SUMMARY:
                return new Target("view_groups_summary", null);
            default:
                return null;
        }
    }

    /**
     * Escapes text for the LIKE ... ESCAPE '\' patterns in target. The backslash is doubled first
     * so the backslashes added for % and _ are not doubled again: 50%_a becomes 50\%\_a.
     */
    private static String likeEscape(String text) {
        return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }

    /**
     * Character.isDigit also accepts digits of other scripts, which pass into the pattern as they
     * are; every other character is dropped, so (555) 12 gives 55512 and text without digits gives
     * the empty string.
     */
    private static String digitsOf(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    /** The phone data rows whose number is the same as this one (loosely, as the phone compares numbers). */
    private Set<Long> phoneMatches(String number) {
        // Reads every phone row and compares in Java, so the cost grows with the number of phone
        // rows. A row matches when its number equals the given one ignoring case, or when
        // PhoneNumberUtils.compare with this provider's context judges them the same. The
        // LinkedHashSet keeps cursor order and each data id once; null or blank input returns an
        // empty set without touching the database.
        Set<Long> ids = new LinkedHashSet<>();
        if (number == null || number.trim().isEmpty()) {
            return ids;
        }
        try (Cursor c = db().rawQuery("SELECT _id, data1 FROM view_data WHERE mimetype = ?",
                new String[]{Phone.CONTENT_ITEM_TYPE})) {
            while (c.moveToNext()) {
                String known = c.getString(1);
                if (known != null && (known.equalsIgnoreCase(number) || PhoneNumberUtils.compare(getContext(), known, number))) {
                    ids.add(c.getLong(0));
                }
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------------------------------------- query

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Route r = route(uri);
        // CONTACT_PHOTO has no table behind it (target gives null for it), so it is refused here
        // with a pointer to openFile.
        if (r.kind == Kind.CONTACT_PHOTO) {
            throw new IllegalArgumentException("Open the photo as a file: " + uri);
        }
        Target t = target(r);
        String order = sortOrder;
        // Only contacts and phone_lookup get a default order, display name ignoring case; other
        // URIs without sortOrder come back in whatever order SQLite returns.
        if (order == null && ("contacts".equals(t.table) || "view_phone_lookup".equals(t.table))) {
            order = "display_name COLLATE NOCASE ASC";
        }
        // The limit parameter is passed on only when number gives a value not below 0; any other
        // value is dropped rather than failing the query.
        String limit = uri.getQueryParameter("limit");
        Cursor cursor = db().query(t.table, projection, where(t.where, selection), args(t.args, selectionArgs),
                null, null, order, limit != null && number(limit) >= 0 ? limit : null);
        // The cursor watches the requested URI; every completed write calls notifyAll, which
        // passes that URI along with its fixed list.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    // ---------------------------------------------------------------------------------------------- insert

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Route r = route(uri);
        SQLiteDatabase db = db();
        // The caller's values are copied so the puts below and in completeData never change the
        // caller's object; null values become an empty row.
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        Uri result;
        // All steps share one transaction: if any throws, including the default case,
        // endTransaction without setTransactionSuccessful rolls everything back and notifyAll is
        // skipped.
        db.beginTransaction();
        try {
            switch (r.kind) {
                case RAW_CONTACTS: {
                    // A new raw contact always gets a new contact of its own. The contact can only
                    // be inserted once rawId is known (for name_raw_contact_id and the lookup
                    // key), and the raw row can only point at it afterwards, hence insert, insert,
                    // then update. account_name is the null-column hack, so empty values still
                    // insert a row. Example: raw contact 3 gets a contact with lookup r3, and
                    // updateContact leaves its name null since no data rows exist yet.
                    long rawId = db.insertOrThrow("raw_contacts", "account_name", v);
                    ContentValues contact = new ContentValues();
                    contact.put(ContactsContract.Contacts.NAME_RAW_CONTACT_ID, rawId);
                    contact.put(ContactsContract.Contacts.LOOKUP_KEY, "r" + rawId);
                    long contactId = db.insertOrThrow("contacts", null, contact);
                    ContentValues link = new ContentValues();
                    link.put(ContactsContract.RawContacts.CONTACT_ID, contactId);
                    db.update("raw_contacts", link, "_id = ?", new String[]{String.valueOf(rawId)});
                    updateContact(db, contactId);
                    result = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawId);
                    break;
                }
                case RAW_CONTACT_DATA:
                    // The raw contact id from the path wins over any raw_contact_id in the values.
                    v.put(ContactsContract.Data.RAW_CONTACT_ID, r.id);
                    result = insertData(db, v);
                    break;
                case DATA:
                    result = insertData(db, v);
                    break;
                case GROUPS: {
                    long id = db.insertOrThrow("groups", null, v);
                    result = ContentUris.withAppendedId(ContactsContract.Groups.CONTENT_URI, id);
                    break;
                }
                default:
                    throw new IllegalArgumentException("No insert on " + uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyAll(uri);
        return result;
    }

    private Uri insertData(SQLiteDatabase db, ContentValues v) {
        // Both raw_contact_id and mimetype are required, and the raw contact must exist with a
        // contact_id, since firstLong gives null otherwise; its deleted flag is not looked at.
        // completeData runs before the insert so the stored row already carries its derived
        // values, and updateContact afterwards lets a new name, phone or photo reach the contact.
        Long rawId = v.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
        String mimetype = v.getAsString(ContactsContract.Data.MIMETYPE);
        if (rawId == null || mimetype == null) {
            throw new IllegalArgumentException("A data row needs raw_contact_id and mimetype");
        }
        Long contactId = firstLong(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?", String.valueOf(rawId));
        if (contactId == null) {
            throw new IllegalArgumentException("No raw contact " + rawId);
        }
        completeData(v, mimetype);
        long id = db.insertOrThrow("data", null, v);
        updateContact(db, contactId);
        return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
    }

    /** Fills what the phone derives itself: a name's display form, a number's normalized form, primary flags. */
    private static void completeData(ContentValues v, String mimetype) {
        // Only what the caller left out is filled. A StructuredName without display_name gets
        // prefix, given, middle, family and suffix joined by spaces (Dr., Ann, Lee give Dr. Ann
        // Lee); when all are empty, display_name stays absent. A Phone number without
        // normalized_number goes through formatNumberToE164 with the default locale's country, or
        // US when the locale has none; a null result or a RuntimeException leaves it unset.
        // is_super_primary other than 0 forces is_primary to 1.
        if (StructuredName.CONTENT_ITEM_TYPE.equals(mimetype) && v.getAsString(StructuredName.DISPLAY_NAME) == null) {
            String name = joinNonEmpty(" ", v.getAsString(StructuredName.PREFIX), v.getAsString(StructuredName.GIVEN_NAME),
                    v.getAsString(StructuredName.MIDDLE_NAME), v.getAsString(StructuredName.FAMILY_NAME),
                    v.getAsString(StructuredName.SUFFIX));
            if (!name.isEmpty()) {
                v.put(StructuredName.DISPLAY_NAME, name);
            }
        }
        if (Phone.CONTENT_ITEM_TYPE.equals(mimetype) && v.getAsString(Phone.NORMALIZED_NUMBER) == null) {
            String number = v.getAsString(Phone.NUMBER);
            if (number != null) {
                String normalized = null;
                try {
                    String country = Locale.getDefault().getCountry();
                    normalized = PhoneNumberUtils.formatNumberToE164(number, country.isEmpty() ? "US" : country);
                } catch (RuntimeException ignored) {
                    // no normalized form for this number
                }
                if (normalized != null) {
                    v.put(Phone.NORMALIZED_NUMBER, normalized);
                }
            }
        }
        Integer superPrimary = v.getAsInteger(ContactsContract.Data.IS_SUPER_PRIMARY);
        if (superPrimary != null && superPrimary != 0) {
            v.put(ContactsContract.Data.IS_PRIMARY, 1);
        }
    }

    /**
     * Each part is trimmed and null or blank parts are skipped, so the separator never doubles: ("
     * ", null, " Ann ", "", "Lee") gives Ann Lee, and all-empty parts give the empty string.
     */
    private static String joinNonEmpty(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------------------------------------- contacts

    /** Works out a contact's derived columns from its raw contact and data rows; drops it when it has none. */
    private void updateContact(SQLiteDatabase db, long contactId) {
        String c = String.valueOf(contactId);
        // The contact takes everything from its lowest-id raw contact not flagged deleted. When
        // there is none the contact row is deleted, which is how deleting a raw contact or
        // flagging it deleted removes its contact.
        Long rawId = firstLong(db, "SELECT _id FROM raw_contacts WHERE contact_id = ? AND deleted = 0 ORDER BY _id LIMIT 1", c);
        if (rawId == null) {
            db.delete("contacts", "_id = ?", new String[]{c});
            return;
        }
        String raw = String.valueOf(rawId);
        String name = null;
        String alternative = null;
        int source = DisplayNameSources.UNDEFINED;
        // Only the first StructuredName row counts, primary rows first and then the oldest, and
        // only when its data1 is not null. The alternative form is family, comma, given (Lee, Ann)
        // when both are present, otherwise the display name itself.
        try (Cursor n = db.rawQuery("SELECT data1, data2, data3 FROM data WHERE raw_contact_id = ? AND mimetype = ?"
                + " ORDER BY is_primary DESC, _id LIMIT 1", new String[]{raw, StructuredName.CONTENT_ITEM_TYPE})) {
            if (n.moveToFirst() && n.getString(0) != null) {
                name = n.getString(0);
                source = DisplayNameSources.STRUCTURED_NAME;
                String given = n.getString(1);
                String family = n.getString(2);
                alternative = family != null && given != null ? family + ", " + given : name;
            }
        }
        String[][] fallbacks = {
                {Nickname.CONTENT_ITEM_TYPE, String.valueOf(DisplayNameSources.NICKNAME)},
                {Organization.CONTENT_ITEM_TYPE, String.valueOf(DisplayNameSources.ORGANIZATION)},
                {Phone.CONTENT_ITEM_TYPE, String.valueOf(DisplayNameSources.PHONE)},
                {Email.CONTENT_ITEM_TYPE, String.valueOf(DisplayNameSources.EMAIL)},
        };
        // Without a name, the first non-null data1 of a nickname, then organization, then phone,
        // then email row becomes both name and alternative, and the matching DisplayNameSources
        // value is parsed back from the table. A raw contact with only the phone 555 0100 shows as
        // 555 0100 with source PHONE; with none of these, name and alternative stay null and
        // source UNDEFINED.
        for (int i = 0; name == null && i < fallbacks.length; i++) {
            name = firstString(db, "SELECT data1 FROM data WHERE raw_contact_id = ? AND mimetype = ? AND data1 IS NOT NULL"
                    + " ORDER BY is_primary DESC, _id LIMIT 1", raw, fallbacks[i][0]);
            if (name != null) {
                source = Integer.parseInt(fallbacks[i][1]);
                alternative = name;
            }
        }
        ContentValues v = new ContentValues();
        v.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        v.put(ContactsContract.Contacts.DISPLAY_NAME_ALTERNATIVE, alternative);
        v.put(ContactsContract.Contacts.DISPLAY_NAME_SOURCE, source);
        // The sort keys are simply the two name forms; no locale-aware key is built.
        v.put(ContactsContract.Contacts.SORT_KEY_PRIMARY, name);
        v.put(ContactsContract.Contacts.SORT_KEY_ALTERNATIVE, alternative);
        long phones = firstLong(db, "SELECT COUNT(*) FROM data WHERE raw_contact_id = ? AND mimetype = ?",
                raw, Phone.CONTENT_ITEM_TYPE);
        // has_phone_number is 1 when the raw contact has at least one Phone row, counted whether
        // or not its number is null.
        v.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, phones > 0 ? 1 : 0);
        Long photoId = firstLong(db, "SELECT _id FROM data WHERE raw_contact_id = ? AND mimetype = ? AND data15 IS NOT NULL"
                + " ORDER BY is_primary DESC, _id LIMIT 1", raw, Photo.CONTENT_ITEM_TYPE);
        // The photo is the primary-first, then oldest Photo row with bytes, the same order
        // openFile uses, so photo_id names the row whose bytes openFile serves. Both photo URIs
        // point at contacts/<id>/photo; with no photo all three columns are cleared.
        if (photoId != null) {
            String photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
                    .buildUpon().appendPath(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY).build().toString();
            v.put(ContactsContract.Contacts.PHOTO_ID, photoId);
            v.put(ContactsContract.Contacts.PHOTO_URI, photoUri);
            v.put(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, photoUri);
        } else {
            v.putNull(ContactsContract.Contacts.PHOTO_ID);
            v.putNull(ContactsContract.Contacts.PHOTO_URI);
            v.putNull(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
        }
        // These four options are copied from the raw contact; update writes SHARED_OPTIONS to both
        // sides so this copy does not undo a change made on the contact.
        try (Cursor rc = db.rawQuery("SELECT starred, custom_ringtone, send_to_voicemail, pinned FROM raw_contacts"
                + " WHERE _id = ?", new String[]{raw})) {
            if (rc.moveToFirst()) {
                v.put(ContactsContract.Contacts.STARRED, rc.getInt(0));
                v.put(ContactsContract.Contacts.CUSTOM_RINGTONE, rc.getString(1));
                v.put(ContactsContract.Contacts.SEND_TO_VOICEMAIL, rc.getInt(2));
                v.put(ContactsContract.Contacts.PINNED, rc.getInt(3));
            }
        }
        v.put(ContactsContract.Contacts.NAME_RAW_CONTACT_ID, rawId);
        // The timestamp is rewritten on every call, even when no derived value changed.
        v.put(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, System.currentTimeMillis());
        db.update("contacts", v, "_id = ?", new String[]{c});
    }

    // ---------------------------------------------------------------------------------------------- update

    /** Columns a contact shares with its raw contact: an update of either reaches both. */
    private static final String[] SHARED_OPTIONS = {
            ContactsContract.Contacts.STARRED, ContactsContract.Contacts.CUSTOM_RINGTONE,
            ContactsContract.Contacts.SEND_TO_VOICEMAIL, ContactsContract.Contacts.PINNED
    };

    /**
     * All rows to change are collected by ids before any is written, so the selection is judged
     * once against the rows as they were. PHONE_LOOKUP and GROUPS_SUMMARY are refused, as is
     * CONTACT_PHOTO, whose target is null. Each branch then updates the underlying table one _id
     * at a time and returns how many rows changed; notifyAll runs only when that count is above 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Route r = route(uri);
        SQLiteDatabase db = db();
        int count = 0;
        db.beginTransaction();
        try {
            Target t = target(r);
            if (t == null || r.kind == Kind.PHONE_LOOKUP || r.kind == Kind.GROUPS_SUMMARY) {
                throw new IllegalArgumentException("No update on " + uri);
            }
            List<Long> ids = ids(db, t, selection, selectionArgs);
            switch (t.table) {
                case "contacts": {
                    // Values go to the contacts row as given. Those in SHARED_OPTIONS are also
                    // written to every raw contact of the contact, because updateContact copies
                    // them back from the raw contact: without this, starring contacts/3 would be
                    // undone by the next data change on it. Derived columns such as display_name
                    // can be set here but are overwritten by the next updateContact.
                    ContentValues shared = new ContentValues();
                    for (String key : SHARED_OPTIONS) {
                        if (values.containsKey(key)) {
                            copy(values, key, shared);
                        }
                    }
                    for (Long id : ids) {
                        String c = String.valueOf(id);
                        count += db.update("contacts", values, "_id = ?", new String[]{c});
                        if (shared.size() > 0) {
                            db.update("raw_contacts", shared, "contact_id = ?", new String[]{c});
                        }
                    }
                    break;
                }
                case "raw_contacts": {
                    // Each affected contact is recomputed once after all its raw contacts are
                    // updated. Setting deleted to 1 this way ends with updateContact deleting the
                    // contact; the raw contact's data rows stay in the data table but drop out of
                    // view_data.
                    Set<Long> contacts = new LinkedHashSet<>();
                    for (Long id : ids) {
                        String raw = String.valueOf(id);
                        count += db.update("raw_contacts", values, "_id = ?", new String[]{raw});
                        Long contact = firstLong(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?", raw);
                        if (contact != null) {
                            contacts.add(contact);
                        }
                    }
                    for (Long contact : contacts) {
                        updateContact(db, contact);
                    }
                    break;
                }
                case "view_data": {
                    // The update is written to the data table, not the view, so only data's own
                    // columns can be set; a joined column such as display_name is not a column of
                    // data, SQLite rejects it and the transaction rolls back. The mimetype comes
                    // from the values when given, otherwise from the stored row.
                    Set<Long> contacts = new LinkedHashSet<>();
                    for (Long id : ids) {
                        String d = String.valueOf(id);
                        ContentValues v = new ContentValues(values);
                        String mimetype = v.getAsString(ContactsContract.Data.MIMETYPE) != null
                                ? v.getAsString(ContactsContract.Data.MIMETYPE)
                                : firstString(db, "SELECT mimetype FROM data WHERE _id = ?", d);
                        // putNull makes normalized_number read as absent, so completeData computes
                        // it from the new number instead of the old form staying behind; when no
                        // form can be made, the column is stored as NULL.
                        if (Phone.CONTENT_ITEM_TYPE.equals(mimetype) && v.containsKey(Phone.NUMBER)
                                && !v.containsKey(Phone.NORMALIZED_NUMBER)) {
                            v.putNull(Phone.NORMALIZED_NUMBER);
                        }
                        completeData(v, mimetype);
                        count += db.update("data", v, "_id = ?", new String[]{d});
                        Long contact = firstLong(db, "SELECT raw_contacts.contact_id FROM data JOIN raw_contacts"
                                + " ON raw_contacts._id = data.raw_contact_id WHERE data._id = ?", d);
                        if (contact != null) {
                            contacts.add(contact);
                        }
                    }
                    for (Long contact : contacts) {
                        updateContact(db, contact);
                    }
                    break;
                }
                case "groups":
                    for (Long id : ids) {
                        count += db.update("groups", values, "_id = ?", new String[]{String.valueOf(id)});
                    }
                    break;
                default:
                    throw new IllegalArgumentException("No update on " + uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (count > 0) {
            notifyAll(uri);
        }
        return count;
    }

    /**
     * Copies one value in the form raw_contacts stores: numbers as long, Boolean as 1 or 0, null
     * as NULL and anything else as its string. Boolean.TRUE for starred becomes 1, Integer 2
     * becomes 2L.
     */
    private static void copy(ContentValues from, String key, ContentValues to) {
        Object value = from.get(key);
        if (value == null) {
            to.putNull(key);
        } else if (value instanceof Number) {
            to.put(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            to.put(key, (Boolean) value ? 1 : 0);
        } else {
            to.put(key, value.toString());
        }
    }

    /** The _id of each row the URI and the caller's selection pick. */
    private static List<Long> ids(SQLiteDatabase db, Target t, String selection, String[] selectionArgs) {
        // The query runs on the Target's own table or view, so for view_data the ids are data ids
        // and for contacts only visible contacts are found; with no condition at all, every row's
        // id comes back.
        String w = where(t.where, selection);
        return longs(db, "SELECT _id FROM " + t.table + (w == null ? "" : " WHERE " + w), args(t.args, selectionArgs));
    }

    // ---------------------------------------------------------------------------------------------- delete

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // As in update, ids are gathered first and the same URIs are refused. There are no foreign
        // keys, so each branch removes dependent rows itself: data before raw contacts before
        // contacts, and a group's membership rows with the group. The count covers only rows of
        // the table the URI names, not dependents removed with them.
        Route r = route(uri);
        SQLiteDatabase db = db();
        int count = 0;
        db.beginTransaction();
        try {
            Target t = target(r);
            if (t == null || r.kind == Kind.PHONE_LOOKUP || r.kind == Kind.GROUPS_SUMMARY) {
                throw new IllegalArgumentException("No delete on " + uri);
            }
            List<Long> ids = ids(db, t, selection, selectionArgs);
            switch (t.table) {
                case "contacts":
                    for (Long id : ids) {
                        String c = String.valueOf(id);
                        db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id = ?)", new String[]{c});
                        db.delete("raw_contacts", "contact_id = ?", new String[]{c});
                        count += db.delete("contacts", "_id = ?", new String[]{c});
                    }
                    break;
                case "raw_contacts": {
                    Set<Long> contacts = new LinkedHashSet<>();
                    for (Long id : ids) {
                        String raw = String.valueOf(id);
                        // The contact id is read before the raw row goes, since afterwards it can
                        // no longer be found; updateContact then deletes the contact once no raw
                        // contact of it is left undeleted.
                        Long contact = firstLong(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?", raw);
                        if (contact != null) {
                            contacts.add(contact);
                        }
                        db.delete("data", "raw_contact_id = ?", new String[]{raw});
                        count += db.delete("raw_contacts", "_id = ?", new String[]{raw});
                    }
                    for (Long contact : contacts) {
                        updateContact(db, contact);
                    }
                    break;
                }
                case "view_data": {
                    Set<Long> contacts = new LinkedHashSet<>();
                    for (Long id : ids) {
                        String d = String.valueOf(id);
                        // The contact is recomputed after its data rows go, so deleting its name
                        // row makes the display name fall back to a nickname, organization, phone
                        // or email, and deleting its only phone sets has_phone_number to 0.
                        Long contact = firstLong(db, "SELECT raw_contacts.contact_id FROM data JOIN raw_contacts"
                                + " ON raw_contacts._id = data.raw_contact_id WHERE data._id = ?", d);
                        if (contact != null) {
                            contacts.add(contact);
                        }
                        count += db.delete("data", "_id = ?", new String[]{d});
                    }
                    for (Long contact : contacts) {
                        updateContact(db, contact);
                    }
                    break;
                }
                case "groups":
                    for (Long id : ids) {
                        String g = String.valueOf(id);
                        // Membership rows whose data1 is the group's id are removed with it; no
                        // contact is recomputed, since updateContact reads no group rows.
                        db.delete("data", "mimetype = ? AND data1 = ?", new String[]{GroupMembership.CONTENT_ITEM_TYPE, g});
                        count += db.delete("groups", "_id = ?", new String[]{g});
                    }
                    break;
                default:
                    throw new IllegalArgumentException("No delete on " + uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (count > 0) {
            notifyAll(uri);
        }
        return count;
    }

    /**
     * Any write notifies the requested URI and every main ContactsContract URI, because one data
     * row can change contacts, phones and the joined data view at once.
     */
    private void notifyAll(Uri uri) {
        notifyChanged(uri, ContactsContract.Contacts.CONTENT_URI, ContactsContract.RawContacts.CONTENT_URI,
                ContactsContract.Data.CONTENT_URI, Phone.CONTENT_URI, ContactsContract.Groups.CONTENT_URI,
                ContactsContract.AUTHORITY_URI);
    }

    // ---------------------------------------------------------------------------------------------- files, types

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Route r = route(uri);
        // Only contacts/<id>/photo is served, and only for reading: any mode containing w (w, rw,
        // rwt, wa) is refused. The bytes are chosen as updateContact chooses photo_id, written to
        // a cache file named after the contact id, which each open overwrites, and that file is
        // opened read-only. A contact whose raw contacts are all flagged deleted is absent from
        // view_data and gets FileNotFoundException.
        if (r.kind != Kind.CONTACT_PHOTO || mode.contains("w")) {
            throw new FileNotFoundException("No file at " + uri);
        }
        byte[] photo = null;
        try (Cursor c = db().rawQuery("SELECT data15 FROM view_data WHERE contact_id = ? AND mimetype = ?"
                + " AND data15 IS NOT NULL ORDER BY is_primary DESC, _id LIMIT 1",
                new String[]{String.valueOf(r.id), Photo.CONTENT_ITEM_TYPE})) {
            if (c.moveToFirst()) {
                photo = c.getBlob(0);
            }
        }
        if (photo == null) {
            throw new FileNotFoundException("No photo for " + uri);
        }
        File file = new File(getContext().getCacheDir(), "device_contact_photo_" + r.id);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * getType also goes through route, so an unknown URI throws instead of returning null. DATA_ID
     * gives the row's own mimetype, or null when no such row exists; CONTACT_PHOTO always answers
     * image/jpeg whatever bytes are stored; DATA, CONTACT_DATA and RAW_CONTACT_DATA fall to the
     * default.
     */
    @Override
    public String getType(Uri uri) {
        Route r = route(uri);
        switch (r.kind) {
            case CONTACTS:
            case CONTACTS_FILTER:
                return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACT_ID:
            case CONTACT_LOOKUP:
                return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            case CONTACT_PHOTO:
                return "image/jpeg";
            case RAW_CONTACTS:
                return ContactsContract.RawContacts.CONTENT_TYPE;
            case RAW_CONTACT_ID:
                return ContactsContract.RawContacts.CONTENT_ITEM_TYPE;
            case DATA_ID:
                return firstString(db(), "SELECT mimetype FROM data WHERE _id = ?", String.valueOf(r.id));
            case PHONES:
            case PHONES_FILTER:
                return Phone.CONTENT_TYPE;
            case PHONE_ID:
                return Phone.CONTENT_ITEM_TYPE;
            case EMAILS:
                return Email.CONTENT_TYPE;
            case EMAIL_ID:
                return Email.CONTENT_ITEM_TYPE;
            case PHONE_LOOKUP:
                return ContactsContract.PhoneLookup.CONTENT_TYPE;
            case GROUPS:
            case GROUPS_SUMMARY:
                return ContactsContract.Groups.CONTENT_TYPE;
            case GROUP_ID:
                return ContactsContract.Groups.CONTENT_ITEM_TYPE;
            default:
                return ContactsContract.Data.CONTENT_TYPE;
        }
    }
}
