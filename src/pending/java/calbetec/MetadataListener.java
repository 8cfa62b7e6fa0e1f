/*
 * Forwards each ExoPlayer metadata event to DownloadHelper.OooO0o0.
 */
package calbetec;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class MetadataListener implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        // No state is kept, so one instance can handle any number of events.
        DownloadHelper.OooO0o0(metadata);
    }
}
