/*
 * Downloads one resource described by a ResourceConfig into a temporary file and reports status to
 * every registered WindowEventListener. preload reports 200 at once if the final file exists or
 * enough bytes are already cached. Otherwise it starts a ranged request that resumes from the temp
 * file's length and hands the response to a PreloadCallback. The static helpers rename the temp
 * file to its final path, close streams quietly and send error details to all listeners. Listener
 * access is guarded by the WindowEventListener class lock.
 */
package calbetec;

import android.content.Context;

import com.bytedance.sdk.component.oq.kq.ubx;
import com.bytedance.sdk.component.oq.kq.vvw;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class PreloadManager {
    public volatile boolean cancel = false;
    public final Context context;
    public volatile boolean downloading;
    /**
     * Temporary file; its length is the resume offset used in the range request.
     */
    public File file;
    /**
     * Final file; if it exists, preload reports success without a network call.
     */
    public File file1;
    public final ArrayList<WindowEventListener> listeners;
    public final ResourceConfig resourceConfig;

    public final void notifyListeners(final ResourceConfig cacheConfig, final int n) {
        // The lock is the WindowEventListener class object, shared by all instances, so
        // notifications and locked registrations serialize across managers.
        synchronized (WindowEventListener.class) {
            for (final WindowEventListener windowEventListener : this.listeners) {
                if (windowEventListener != null) {
                    windowEventListener.notifyStatus(cacheConfig, n);
                }
            }
        }
    }

    public final void preload(final WindowEventListener windowEventListener) {
        // While a download is running, a new caller is only added to the list and no second
        // request starts.
        if (this.downloading) {
            synchronized (WindowEventListener.class) {
                this.listeners.add(windowEventListener);
            }
            return;
        }
        this.listeners.add(windowEventListener);
        if (this.file1.exists()) {
            this.resourceConfig.setDelay(1);
            this.notifyListeners(this.resourceConfig, 200);
            PreloadTracker.onPreloaded(this.resourceConfig);
            return;
        }
        // If the config is not available, a temp file at least getMaxCount bytes long, or at least
        // the cache size when that is positive, counts as cached; for example a max count of
        // 500000 against a 600000-byte file reports success at once.
        if (!this.resourceConfig.isAvailable()
                && (this.file.length() >= this.resourceConfig.getMaxCount()
                || this.resourceConfig.getPitayaCacheSize() > 0 && this.file.length() >= this.resourceConfig.getPitayaCacheSize())) {
            this.resourceConfig.setDelay(1);
            this.notifyListeners(this.resourceConfig, 200);
            PreloadTracker.onPreloaded(this.resourceConfig);
            return;
        }
        // Set before the request so later preload calls only register; setDelay(0) here contrasts
        // with 1 on both early-success paths.
        this.downloading = true;
        this.resourceConfig.setDelay(0);
        ubx.kq builder;
        // A builder from AppMode's client is used when there is one, else a new one; either way
        // three config values are applied as millisecond timeouts.
        if (AppMode.getNetClient() != null) {
            builder = AppMode.getNetClient().oq();
        }
        else {
            builder = new ubx.kq("v_preload");
        }
        builder.kq(this.resourceConfig.getExpiryMs(), TimeUnit.MILLISECONDS).oq(this.resourceConfig.getFailLimit(), TimeUnit.MILLISECONDS).bob(this.resourceConfig.getMaxLoads(), TimeUnit.MILLISECONDS);
        final ubx client = builder.kq();
        final vvw.kq requestBuilder = new vvw.kq();
        final long length = this.file.length();
        int end = this.resourceConfig.getMaxCount();
        final boolean available = this.resourceConfig.isAvailable();
        final int cacheSize = this.resourceConfig.getPitayaCacheSize();
        // The range stays open-ended unless a smaller cache size caps it
        boolean openEnded = true;
        // With a cache size of 0 or less, the end is getMaxCount and the range is closed unless
        // available. A positive size below getExpiry becomes the end, with the same rule. Any
        // other positive size keeps the range open.
        if (cacheSize > 0) {
            if (cacheSize < this.resourceConfig.getExpiry()) {
                openEnded = available;
                end = cacheSize;
            }
        }
        else {
            openEnded = available;
        }
        requestBuilder.kq("videoPreload").kq(6);
        if (openEnded) {
            requestBuilder.kq("RANGE", Utils.concatWithLong(length, "bytes=", "-")).oq(this.resourceConfig.getUrl()).kq().oq();
        }
        else {
            // Closed range, for example bytes=1000-4000 when 1000 bytes are on disk and the end is
            // 4000; an HTTP Range end is inclusive.
            requestBuilder.kq("RANGE", "bytes=" + length + "-" + end).oq(this.resourceConfig.getUrl()).kq().oq();
        }
        client.kq(requestBuilder.oq()).kq(new PreloadCallback(this, length));
    }

    public PreloadManager(final Context context, final ResourceConfig resourceConfig) {
        this.downloading = false;
        this.file = null;
        this.file1 = null;
        this.listeners = new ArrayList<WindowEventListener>();
        this.context = context;
        this.resourceConfig = resourceConfig;
        this.file = CodecUtils.getTempFile(resourceConfig.getAdUnitId(), resourceConfig.getPlacement());
        this.file1 = CodecUtils.getDirectoryFile(resourceConfig.getAdUnitId(), resourceConfig.getPlacement());
    }

    public static void completeFile(final PreloadManager preloadManager) {
        final File file = preloadManager.file;
        final File file2 = preloadManager.file1;
        try {
            // renameTo signals failure by returning false, so that is turned into an IOException;
            // the catch only reads its message, so no exception leaves this method.
            if (!file.renameTo(file2)) {
                throw new IOException("Error renaming file " + file + " to " + file2 + " for completion!");
            }
        }
        catch (Throwable t) {
            t.getMessage();
        }
    }

    public static void closeQuietly(final PreloadManager preloadManager, final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (Exception ex) {
            }
        }
    }

    public static void notifyListenersError(final PreloadManager preloadManager, final ResourceConfig cacheConfig, final int n, final String s) {
        // Same class lock and null check as notifyListeners, but the detail string s is passed
        // through notifyStatusDetail.
        synchronized (WindowEventListener.class) {
            for (final WindowEventListener windowEventListener : preloadManager.listeners) {
                if (windowEventListener != null) {
                    windowEventListener.notifyStatusDetail(cacheConfig, n, s);
                }
            }
        }
    }
}
