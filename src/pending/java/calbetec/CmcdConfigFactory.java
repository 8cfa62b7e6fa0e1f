/*
 * Supplies a CMCD configuration for each ExoPlayer media item by forwarding the item unchanged to
 * a static helper on the factory interface.
 */
package calbetec;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

public final class CmcdConfigFactory implements CmcdConfiguration.Factory {
   @Override
   public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
      return CmcdConfiguration.Factory.OooO00o(mediaItem);
   }
}
