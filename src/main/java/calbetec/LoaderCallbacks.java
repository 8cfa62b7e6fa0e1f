/*
 * Callbacks for creating a loader by id, receiving its finished data, and handling its reset.
 */
package calbetec;

import androidx.loader.content.Loader;

import android.os.Bundle;

public interface LoaderCallbacks {
    Loader onCreateLoader(int id, Bundle args);

    void onLoadFinished(Loader loader, Object data);

    void onLoaderReset(Loader loader);
}
