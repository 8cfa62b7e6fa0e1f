/*
 * Stand-in for the phone (a device): the phone's shared media store, the provider behind the authority
 * "media" (android.provider.MediaStore). On a phone the system owns it; here the launcher and the tests
 * register it: Robolectric.setupContentProvider(MediaStoreProvider.class, AUTHORITY). The app writes to it
 * when it saves a message's picture, video or file to the phone's gallery or downloads.
 *
 * How it stores: an SQLite database file (device_media.db) in the application's private database folder,
 * with one table "files" under the real MediaStore column names (_id, _display_name, mime_type,
 * relative_path, _data, date_added, is_pending) and the collection each item belongs to (images, video, audio,
 * downloads). An item's bytes are a file in the application's private files folder (device_media/),
 * named in its _data column, written and read through openFile on the item's URI.
 *
 * Served (any volume name, e.g. "external", "external_primary"):
 *   content://media/<volume>/images/media[/<id>], video/media[/<id>], audio/media[/<id>],
 *   content://media/<volume>/downloads[/<id>], content://media/<volume>/file[/<id>] (every collection):
 *   query, insert (on a collection; answers the new item's URI), update, delete (row and file), openFile.
 */
package com.dalrira.textmessages.device;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class MediaStoreProvider extends DeviceStoreProvider {

    public static final String AUTHORITY = MediaStore.AUTHORITY;
    private static final String MEDIA_FOLDER = "device_media";
    private static final String COLLECTION = "collection";

    @Override
    protected String databaseName() {
        return "device_media.db";
    }

    @Override
    protected void createSchema(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLLECTION + " TEXT,"
                + " _display_name TEXT, mime_type TEXT, relative_path TEXT, _data TEXT,"
                + " date_added INTEGER, is_pending INTEGER DEFAULT 0)");
    }

    /** A media URI read: its collection ("file" for all of them) and the item id (-1 for the collection). */
    private static final class Target {
        final String collection;
        final long id;

        Target(String collection, long id) {
            this.collection = collection;
            this.id = id;
        }

        /** The rows of this target with the caller's selection. */
        String where(String selection) {
            String own = "file".equals(collection) ? null : COLLECTION + " = '" + collection + "'";
            if (id >= 0) {
                own = own == null ? "_id = " + id : own + " AND _id = " + id;
            }
            return DeviceStoreProvider.where(own, selection);
        }
    }

    /**
     * Any volume name passes here, since only the segments after the first are read; the real
     * MediaStore rejects a volume name it does not know.
     */
    private static Target target(Uri uri) {
        List<String> s = uri.getPathSegments();
        // <volume>/<collection>/media[/<id>] for images, video and audio; <volume>/<collection>[/<id>] otherwise
        if (s.size() >= 3 && ("images".equals(s.get(1)) || "video".equals(s.get(1)) || "audio".equals(s.get(1)))
                && "media".equals(s.get(2))) {
            return new Target(s.get(1), s.size() == 4 ? number(s.get(3)) : -1);
        }
        if (s.size() >= 2 && ("downloads".equals(s.get(1)) || "file".equals(s.get(1)))) {
            return new Target(s.get(1), s.size() == 3 ? number(s.get(2)) : -1);
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private File mediaFile(long id) {
        File folder = new File(getContext().getFilesDir(), MEDIA_FOLDER);
        folder.mkdirs();
        return new File(folder, "MEDIA_" + id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Rows with is_pending = 1 come back like any other row here; the real MediaStore leaves
        // pending items out of a query unless the caller asks to include them.
        Cursor c = db().query("files", projection, target(uri).where(selection), selectionArgs, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = target(uri);
        if (t.id >= 0 || "file".equals(t.collection)) {
            throw new IllegalArgumentException("Insert into a collection, not " + uri);
        }
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        v.put(COLLECTION, t.collection);
        if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
            v.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        SQLiteDatabase db = db();
        long id = db.insert("files", null, v);
        ContentValues data = new ContentValues();
        // The real MediaStore places an item's file in shared storage, at a path built from its
        // relative_path and _display_name. Here the file is always MEDIA_<id> in the app's private
        // device_media folder, and the relative_path and _display_name given with the insert play
        // no part in the path.
        data.put(MediaStore.MediaColumns.DATA, mediaFile(id).getAbsolutePath());
        db.update("files", data, "_id = ?", new String[]{String.valueOf(id)});
        Uri item = ContentUris.withAppendedId(uri, id);
        notifyChanged(uri);
        return item;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int n = db().update("files", values, target(uri).where(selection), selectionArgs);
        if (n > 0) {
            notifyChanged(uri);
        }
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = db();
        String where = target(uri).where(selection);
        try (Cursor c = db.query("files", new String[]{MediaStore.MediaColumns.DATA}, where, selectionArgs, null, null, null)) {
            while (c.moveToNext()) {
                if (!c.isNull(0)) {
                    new File(c.getString(0)).delete();
                }
            }
        }
        int n = db.delete("files", where, selectionArgs);
        if (n > 0) {
            notifyChanged(uri);
        }
        return n;
    }

    /** The item's bytes. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target t = target(uri);
        String path = t.id < 0 ? null : firstString(db(), "SELECT _data FROM files WHERE _id = ?", String.valueOf(t.id));
        if (path == null) {
            throw new FileNotFoundException("No media item " + uri);
        }
        File file = new File(path);
        if (mode.contains("w")) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        Target t = target(uri);
        if (t.id < 0) {
            return null;
        }
        return firstString(db(), "SELECT mime_type FROM files WHERE _id = ?", String.valueOf(t.id));
    }
}
