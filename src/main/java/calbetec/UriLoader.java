/*
 * Glide model loader for Uri models with file, content or android.resource schemes. It builds each
 * load from a cache key wrapping the Uri and a fetcher made by the DecoderProvider.
 */
package calbetec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ResourceFetcher {
    public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)));
    public final Object factory;

    public UriLoader(DecoderProvider decoderProvider) {
        this.factory = decoderProvider;
    }

    @Override // calbetec.Decoder
    public boolean handles(Object obj) {
        // The model must be a Uri, or the cast throws. A Uri with no scheme, or any other scheme,
        // is rejected.
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override // calbetec.Decoder
    public LoadData buildLoadData(Object obj, int i, int i2, Options options2) {
        Uri uri = (Uri) obj;
        // Width, height and options are ignored. Equal Uris give equal ObjectKeys and so share
        // cache entries.
        return new LoadData(new ObjectKey(uri), ((DecoderProvider) this.factory).build(uri));
    }
}
