/*
 * Static pass-throughs that read and set the media URI on a MediaDescription and on its builder.
 */
package calbetec;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.Nullable;

public abstract class MediaDescriptionUtils {
   /**
    * Null when the description carries no media URI.
    */
   @Nullable
   public static Uri getMediaUri(MediaDescription description) {
      return description.getMediaUri();
   }

   public static void setMediaUri(MediaDescription.Builder builder, @Nullable Uri uri) {
      builder.setMediaUri(uri);
   }
}
