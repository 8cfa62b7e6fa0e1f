/*
 * Content observer that tracks the media stream volume as a fraction from 0 to 1 and, whenever
 * that fraction changes, stores it in a VolumeHolder and sends it to each registered ad session
 * through callOmidMethod with "setDeviceVolume". The constructor chosen sets variant: the
 * four-argument one gives 0, the one with the extra byte gives 1, and variant picks which list
 * type and session object dispatchVolume uses. onChange drives the flow: compute the fraction,
 * compare it with lastVolume, then dispatch.
 */
package calbetec;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {
    public final int variant;
    public final Context context;
    public final AudioManager audioManager;
    public final Object state;
    public final Object owner;
    /**
     * Starts at 0f, so a first change that leaves the volume at 0 sends nothing.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, ServiceFactory scope, VolumeHolder state) {
        super(handler);
        this.variant = 0;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.owner = scope;
        this.state = state;
    }

    public VolumeObserver(Handler handler, Context context, ServiceFactory scope, VolumeHolder state, byte nothing) {
        super(handler);
        this.variant = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.owner = scope;
        this.state = state;
    }

    public final float getVolumeFraction() {
        switch (this.variant) {
            default:

                AudioManager audioManager = this.audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC.
                int current = audioManager.getStreamVolume(3);
                int max = audioManager.getStreamMaxVolume(3);
                ((ServiceFactory) this.owner).getClass();
                // A non-positive max or current returns 0 before dividing; for example current 7
                // and max 15 give 7/15 ≈ 0.467, and the clamp keeps any result above 1 at 1.
                if (max <= 0 || current <= 0) return 0f;
                float fraction = (float) current / (float) max;
                return fraction > 1f ? 1f : fraction;

            case 0:
                AudioManager audioManager2 = this.audioManager;
                int current2 = audioManager2.getStreamVolume(3);
                int max2 = audioManager2.getStreamMaxVolume(3);
                ((ServiceFactory) this.owner).getClass();
                if (max2 <= 0 || current2 <= 0) return 0f;
                float fraction2 = (float) current2 / (float) max2;
                return fraction2 > 1f ? 1f : fraction2;
        }
    }

    public final void dispatchVolume() {
        switch (this.variant) {
            default:

                float volume = this.lastVolume;
                VolumeHolder holder = (VolumeHolder) this.state;
                holder.volume = volume;
                ListHolder3 list = (ListHolder3) holder.listHolder;
                // The holder's list is filled lazily with the shared ListHolder3.INSTANCE, so
                // later calls reuse the same object.
                if (list == null) {
                    list = ListHolder3.INSTANCE;
                    holder.listHolder = list;
                }
                for (Object item : Collections.unmodifiableCollection(list.second)) {
                    WebAdSession session = ((WebSessionItem) item).webAdSession;
                    
                    // Each session receives the new volume and its own sessionId, targeting the
                    // session's WebView.
                    VariantHelper.MODE_13.callOmidMethod(session.getWebView(), "setDeviceVolume", new Object[]{volume, session.sessionId});
                }
                
                return;

            case 0:
                float volume2 = this.lastVolume;
                VolumeHolder holder2 = (VolumeHolder) this.state;
                holder2.volume = volume2;
                ListHolder2 list2 = (ListHolder2) holder2.listHolder;
                if (list2 == null) {
                    list2 = ListHolder2.INSTANCE;
                    holder2.listHolder = list2;
                }
                for (Object item2 : Collections.unmodifiableCollection(list2.listeners)) {
                    OmidAdSession session2 = ((ActivityRecord) item2).webAdSession;
                    // Variant 0 targets the object returned by onSessionEnd() on each
                    // OmidAdSession rather than a WebView getter.
                    VariantHelper.MODE_14.callOmidMethod(session2.onSessionEnd(), "setDeviceVolume", new Object[]{volume2, session2.sessionId});
                }
                return;

        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = getVolumeFraction();
        switch (this.variant) {
            default:
                // Exact float comparison: any difference, however small, triggers a dispatch, and
                // identical readings from repeated notifications are dropped.
                if (volume != this.lastVolume) {
                    this.lastVolume = volume;
                    dispatchVolume();
                }
                return;

            case 0:
                if (volume != this.lastVolume) {
                    this.lastVolume = volume;
                    dispatchVolume();
                }
                return;

        }
    }
}
