package calbetec;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

/**
 * Callback for messages posted from a WebView; implementations may throw JSONException.
 */
public interface WebMessageListener {
    void onPostMessage(WebView webView, WebMessagePayload message, Uri uri, boolean z, ReplyProxy replyProxy) throws JSONException;
}
