/*
 * Stand-in for the phone (a device): the common ground of the device's stores (TelephonyStoreProvider,
 * ContactsStoreProvider). Not part of the app: on a phone these stores belong to the system; here the
 * launcher and the tests register them with Robolectric.setupContentProvider(ProviderClass, authority).
 *
 * How it stores: one SQLite database file per store in the application's private database folder
 * (Context.getDatabasePath), opened through android.database.sqlite. Every instance of a store class in the
 * same application shares one open database, so a store registered under several authorities (sms, mms,
 * mms-sms) sees one set of tables. SQL is built from column names only; the caller's selection, selection
 * arguments, projection and sort order are handed to SQLite as given, and values travel as parameters.
 */
package com.dalrira.textmessages.device;

import android.content.ContentProvider;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class DeviceStoreProvider extends ContentProvider {

    /** The open database of each store (by file name), with the application it belongs to. */
    private static final Map<String, OpenStore> OPEN = new HashMap<>();

    private static final class OpenStore {
        final Context application;
        final SQLiteOpenHelper helper;

        OpenStore(Context application, SQLiteOpenHelper helper) {
            this.application = application;
            this.helper = helper;
        }
    }

    /** File name of this store's database. */
    protected abstract String databaseName();

    /** Creates this store's tables and views in a new database. */
    protected abstract void createSchema(SQLiteDatabase db);

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The store's database; a new application (a new test, a new start) gets a fresh one. */
    protected final SQLiteDatabase db() {
        Context context = getContext();
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (OPEN) {
            // Unlike the phone's system stores, which run in their own process and keep their own
            // data, each store here is a database file in the calling app's own database folder,
            // held open per application context and reopened when that context changes.
            OpenStore open = OPEN.get(databaseName());
            if (open == null || open.application != application) {
                if (open != null) {
                    open.helper.close();
                }
                open = new OpenStore(application, new SQLiteOpenHelper(application, databaseName(), null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        createSchema(db);
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                });
                OPEN.put(databaseName(), open);
            }
            return open.helper.getWritableDatabase();
        }
    }

    /** The store's own condition joined with the caller's selection. */
    protected static String where(String own, String selection) {
        boolean hasOwn = own != null && !own.isEmpty();
        boolean hasSelection = selection != null && !selection.trim().isEmpty();
        if (hasOwn && hasSelection) {
            return "(" + own + ") AND (" + selection + ")";
        }
        if (hasOwn) {
            return own;
        }
        return hasSelection ? selection : null;
    }

    /** The store's own arguments followed by the caller's. */
    protected static String[] args(String[] own, String[] selectionArgs) {
        int ownLength = own == null ? 0 : own.length;
        int callerLength = selectionArgs == null ? 0 : selectionArgs.length;
        if (ownLength + callerLength == 0) {
            return null;
        }
        String[] all = new String[ownLength + callerLength];
        if (ownLength > 0) {
            System.arraycopy(own, 0, all, 0, ownLength);
        }
        if (callerLength > 0) {
            System.arraycopy(selectionArgs, 0, all, ownLength, callerLength);
        }
        return all;
    }

    /** "?, ?, ?" for n parameters. */
    protected static String placeholders(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ", ?");
        }
        return sb.toString();
    }

    /** "column IN (?, ...)" with its arguments, or a condition that holds for no row when there are none. */
    protected static String in(String column, Collection<Long> ids, List<String> argsOut) {
        if (ids.isEmpty()) {
            return "0";
        }
        for (Long id : ids) {
            argsOut.add(String.valueOf(id));
        }
        return column + " IN (" + placeholders(ids.size()) + ")";
    }

    /** The numbers in the first column of a query. */
    protected static List<Long> longs(SQLiteDatabase db, String sql, String[] args) {
        List<Long> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                if (!c.isNull(0)) {
                    out.add(c.getLong(0));
                }
            }
        }
        return out;
    }

    /** The first column of the first row of a query, or null. */
    protected static Long firstLong(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : null;
        }
    }

    protected static String firstString(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** A numeric path segment, or -1. */
    protected static long number(String segment) {
        if (segment == null || segment.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < segment.length(); i++) {
            if (!Character.isDigit(segment.charAt(i))) {
                return -1;
            }
        }
        try {
            return Long.parseLong(segment);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Tells observers of each URI (once each) that the store changed. */
    protected final void notifyChanged(Uri... uris) {
        Set<Uri> once = new LinkedHashSet<>();
        for (Uri uri : uris) {
            if (uri != null) {
                once.add(uri);
            }
        }
        for (Uri uri : once) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    protected static Uri.Builder content(String authority) {
        return new Uri.Builder().scheme("content").authority(authority);
    }
}
