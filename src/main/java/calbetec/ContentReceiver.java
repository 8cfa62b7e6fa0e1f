/*
 * Single-method callback that maps one ContentInfoCompat payload to another.
 */
package calbetec;

import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
