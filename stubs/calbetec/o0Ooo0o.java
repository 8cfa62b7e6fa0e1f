// Stand-in for Glide's package-private fetchers that FileModelLoader builds, R8-merged under one name (o0Ooo0o): kind 0
// is ByteBufferFileLoader's fetcher (the file's bytes), kind 1 UnitModelLoader's (the model itself).
package calbetec;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class o0Ooo0o implements DataFetcher {
    public final Object model;
    public final int kind;

    public o0Ooo0o(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        if (kind == 1) {
            callback.onDataReady(model);
            return;
        }
        try {
            callback.onDataReady(ByteBufferUtil.fromFile((File) model));
        } catch (IOException e) {
            // A read failure goes straight to onLoadFailed here, while Glide's ByteBufferFetcher
            // first logs it at debug level, which this stub skips.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return kind == 1 ? model.getClass() : ByteBuffer.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
