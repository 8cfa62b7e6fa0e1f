/*
 * Adapts String or URL models for a wrapped ResourceFetcher, chosen by type. A string is turned
 * into a Uri, which is passed on only if the delegate handles it. A URL is wrapped in a GlideUrl
 * and passed on without that check.
 */
package calbetec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements ResourceFetcher {
    public final ResourceFetcher delegate;

    /**
     * Selects the model kind: 0 means String models, and any other value means URL models.
     */
    public final int type;

    public UriModelLoader(ResourceFetcher delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(Object model, int i, int i2, Options options) {
        Uri uri;
        switch (type) {
            case 0:
                String str = (String) model;
                // TextUtils.isEmpty is also true for null, so null and empty strings both give no
                // load.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else {
                    // A leading slash marks an absolute path, so "/sdcard/a.jpg" becomes a file
                    // Uri without being parsed.
                    if (str.charAt(0) == '/') {
                        uri = Uri.fromFile(new File(str));
                    } else {
                        Uri parse = Uri.parse(str);
                        String scheme = parse.getScheme();
                        // A string with no scheme, such as "images/a.jpg", is taken as a file
                        // path; one with a scheme such as content: is used as parsed.
                        if (scheme == null) {
                            uri = Uri.fromFile(new File(str));
                        } else {
                            uri = parse;
                        }
                    }
                }
                // Returning null signals that this model cannot be loaded, both for an empty
                // string and for a Uri the delegate rejects.
                if (uri == null || !delegate.handles(uri)) {
                    return null;
                }
                return delegate.buildLoadData(uri, i, i2, options);
            default:
                URL url = (URL) model;
                // Unlike the string branch, the delegate's handles is not consulted for URLs.
                return delegate.buildLoadData(new GlideUrl(url), i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object model) {
        // The casts throw ClassCastException for a model of the wrong kind; any model of the right
        // kind is accepted, and the real check happens in buildLoadData.
        switch (type) {
            case 0:
                String str = (String) model;
                break;
            default:
                URL url = (URL) model;
                break;
        }
        return true;
    }
}
