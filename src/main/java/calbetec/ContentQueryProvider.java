/*
 * Abstraction for running a content query on a Uri that yields a Cursor.
 */
package calbetec;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryProvider {
    Cursor query(Uri uri);
}
