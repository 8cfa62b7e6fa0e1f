/*
 * Static helpers that forward content-receiving calls to a View, unwrapping and rewrapping
 * ContentInfoCompat around the platform ContentInfo.
 */
package calbetec;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String [] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat content) {
        ContentInfo info = content.compat.getWrapped();
        Objects.requireNonNull(info);
        ContentInfo result = view.performReceiveContent(info);
        if (result == null) {
            return null;
        } else {
            // When the view hands back the same ContentInfo, the caller's wrapper is returned
            // instead of a new one.
            if (result == info) {
                return content;
            }
            return new ContentInfoCompat(new ResolverStore(result));
        }
    }
}
