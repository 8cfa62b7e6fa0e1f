/*
 * Callback for a message posted from a WebView, with its source Uri, a flag and a reply proxy. It
 * may throw JSONException.
 */
package calbetec;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.JavaScriptReplyProxy;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface WebMessageListener {
    void onPostMessage(WebView webView, WebMessageCompat message, Uri uri, boolean z, JavaScriptReplyProxy replyProxy) throws JSONException;
}
