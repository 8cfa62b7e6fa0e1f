// Stand-in for the unserved Mintegral SDK (com.mbridge.msdk): the media view of a native ad, a real
// FrameLayout that keeps the media-view listener the callers set (no ad plays here).
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBMediaView extends FrameLayout {
    private Object onMediaViewListener;

    public MBMediaView(Context context) {
        super(context);
    }

    public MBMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the listener and never calls it, unlike the SDK view, which reports media events
     * to it.
     */
    public void setOnMediaViewListener(Object listener) {
        this.onMediaViewListener = listener;
    }
}
