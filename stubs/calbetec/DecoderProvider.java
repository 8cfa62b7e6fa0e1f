// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: builds the fetcher of a local uri.
package calbetec;

import android.net.Uri;

public interface DecoderProvider {
    DataFetcher build(Uri uri);
}
