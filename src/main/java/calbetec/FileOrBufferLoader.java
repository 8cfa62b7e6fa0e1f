/*
 * Fetches data for Glide in one of two modes chosen by type: it reads a File into a ByteBuffer, or
 * it passes the stored value straight to the callback. getDataClass reports the class that matches
 * the mode. The data source is LOCAL in both modes, and cleanup and cancel do nothing for any
 * type.
 */
package calbetec;

import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileOrBufferLoader implements DataFetcher {
    // 0 reads the File value into a ByteBuffer, other values hand the value over as it is.
    public final int type;
    public final Object value;

    public FileOrBufferLoader(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    private final void cleanupBuffer() {
    }

    private final void cleanupValue() {
    }

    private final void cancelBuffer() {
    }

    private final void cancelValue() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            default:
                // The pass-through class is the runtime class of value, so value must not be null
                // here.
                return this.value.getClass();
        }
    }

    @Override
    public final void loadData(Priority2 loadPriority, DataCallback fetchCallback) {
        switch (this.type) {
            case 0:
                try {
                    // The cast requires a File; any IOException from reading it is reported
                    // through onLoadFailed rather than thrown.
                    fetchCallback.onDataReady(ByteBufferUtil.fromFile((File) this.value));
                    return;
                } catch (IOException e) {
                    // Logs only when debug level is enabled for this tag.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    fetchCallback.onLoadFailed(e);
                    return;
                }
            default:
                fetchCallback.onDataReady(this.value);
                return;
        }
    }

    @Override
    public final DataSource2 getDataSource() {
        switch (this.type) {
            case 0:
                return DataSource2.LOCAL;
            default:
                return DataSource2.LOCAL;
        }
    }

    @Override
    public final void cleanup() {
        switch (this.type) {
        }
    }

    @Override
    public final void cancel() {
        switch (this.type) {
        }
    }
}
