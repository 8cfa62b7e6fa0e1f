// Stand-in for the unserved Google Mobile Ads SDK (play-services-ads public API): the view that shows a native
// ad's media. A real FrameLayout (layouts inflate it); it shows the media's main image in an ImageView child.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;
    private ImageView.ScaleType scaleType;
    private ImageView imageView;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        if (imageView != null) {
            removeView(imageView);
            imageView = null;
        }
        // Only the main image is shown, in a plain ImageView child, while the SDK's MediaView also
        // plays video media.
        if (mediaContent != null && mediaContent.getMainImage() != null) {
            imageView = new ImageView(getContext());
            imageView.setImageDrawable(mediaContent.getMainImage());
            if (scaleType != null) {
                imageView.setScaleType(scaleType);
            }
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        if (imageView != null && scaleType != null) {
            imageView.setScaleType(scaleType);
        }
    }
}
