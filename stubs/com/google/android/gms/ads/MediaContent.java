// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the media (image or video) of
// a native ad, shown by a MediaView.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();

    boolean hasVideoContent();
}
