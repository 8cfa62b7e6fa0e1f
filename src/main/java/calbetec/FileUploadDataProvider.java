/*
 * Cronet upload body that streams a file through a channel opened on first use. getLength, read
 * and rewind all go through getChannel, so the channel is opened at most once, even when several
 * threads ask at the same time. close releases the channel only if it was opened. read fills the
 * buffer Cronet passes in and reports each read as not the final chunk.
 */
package calbetec;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadDataProvider extends UploadDataProvider {
    public volatile FileChannel channel;
    public final ChannelSource channelSupplier;
    public final Object lock = new Object();

    public FileUploadDataProvider(ChannelSource channelSource) {
        this.channelSupplier = channelSource;
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once the channel
     * is set, and the second check inside the lock stops two threads from each opening a channel.
     */
    public final FileChannel getChannel() throws IOException {
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.channelSupplier.openChannel();
                }
            }
        }
        return this.channel;
    }

    @Override // org.chromium.net.UploadDataProvider, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileChannel channel = this.channel;
        if (channel != null) {
            channel.close();
        }
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        FileChannel channel = getChannel();
        int iRead;
        // Keeps reading until at least one byte arrives or the channel signals end of file with
        // -1; a zero-byte read does not end the loop.
        for (int total = 0; total == 0; total += iRead) {
            iRead = channel.read(byteBuffer);
            if (iRead == -1) {
                break;
            }
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Moves back to the start of the file so the whole body can be sent again.
        getChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
