/*
 * Runs one of seven branches against the object in player, picked by type. Type 0 creates and
 * wires a MediaPlayerWrapper, and type 1 starts it and notifies weakly held sinks. Types 2 to 4
 * send empty messages, type 5 passes the value from FO.syt to an external call, and any other type
 * pauses.
 */
package calbetec;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerRunnable implements Runnable {
    public final int type;
    public final FO player;

    public PlayerRunnable(FO fo, int i) {
        this.type = i;
        this.player = fo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                FO fo = this.player;
                // Setup runs only while FO.kq(fo) returns null.
                if (FO.kq(fo) == null) {
                    try {
                        // A constructor failure is caught and only its message is read, so the
                        // check below skips the wiring.
                        FO.kq(fo, new MediaPlayerWrapper());
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                    // The object in player takes all seven listener roles on the wrapper.
                    if (FO.kq(fo) != null) {
                        FO.kq(fo);
                        FO.kq(fo, "0");
                        ((MediaPlayerWrapper) FO.kq(fo)).eventListener = fo;
                        ((MediaPlayerWrapper) FO.kq(fo)).subtitleListener = fo;
                        ((MediaPlayerWrapper) FO.kq(fo)).seekListener = fo;
                        ((MediaPlayerWrapper) FO.kq(fo)).errorListener = fo;
                        ((MediaPlayerWrapper) FO.kq(fo)).infoListener = fo;
                        ((MediaPlayerWrapper) FO.kq(fo)).completionListener = fo;
                        ((MediaPlayerWrapper) FO.kq(fo)).bufferListener = fo;
                        // Looping is turned off, and a failure there does not stop the final FO.oq
                        // call.
                        try {
                            ((MediaPlayerWrapper) FO.kq(fo)).player.setLooping(false);
                        } catch (Throwable unused2) {
                        }
                        FO.oq(fo, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FO fo2 = this.player;
                // Type 1 needs fo2.rjo() to be true and FO.kq to return a non-null value.
                if (!fo2.rjo() || FO.kq(fo2) == null) {
                    return;
                }
                try {
                    ((MediaPlayerWrapper) FO.kq(fo2)).player.start();
                    // Sinks are notified only after start returns, and cleared or null weak
                    // references are skipped. If start throws, no sink is notified and FO.kq(fo2,
                    // 206) is not called.
                    Iterator it = FO.dgq(fo2).iterator();
                    while (it.hasNext()) {
                        WeakReference weakReference = (WeakReference) it.next();
                        if (weakReference != null && weakReference.get() != null) {
                            ((TaskCommandSink) weakReference.get()).csi(fo2);
                        }
                    }
                    FO.kq(fo2, 206);
                    return;
                } catch (Throwable th2) {
                    th2.getMessage();
                    return;
                }
            case 2:
                FO fo3 = this.player;
                // Types 2 and 3 behave the same: they send message 101 when FO.syt returns
                // non-null, and otherwise do nothing.
                if (FO.syt(fo3) != null) {
                    FO.syt(fo3).sendEmptyMessage(101);
                    return;
                }
                return;
            case 3:
                FO fo4 = this.player;
                if (FO.syt(fo4) != null) {
                    FO.syt(fo4).sendEmptyMessage(101);
                    return;
                }
                return;
            case 4:
                FO fo5 = this.player;
                // Same as above, but with message 104.
                if (FO.syt(fo5) != null) {
                    FO.syt(fo5).sendEmptyMessage(104);
                    return;
                }
                return;
            case 5:
                FO fo6 = this.player;
                // Both the value and its looper must be non-null; FO.kq(fo6, null) then runs only
                // if the preceding call did not throw.
                if (FO.syt(fo6) == null || FO.syt(fo6).getLooper() == null) {
                    return;
                }
                try {
                    com.bytedance.sdk.component.syt.kq.kq.kq().kq(FO.syt(fo6));
                    FO.kq(fo6, (com.bytedance.sdk.component.utils.rs) null);
                    return;
                } catch (Throwable unused3) {
                    return;
                }
            default:
                FO fo7 = this.player;
                // Pause comes first, and a null value from FO.kq also lands in the catch; if
                // anything throws, neither FO.kq(fo7, 207) nor FO.bob(fo7, false) runs.
                try {
                    ((MediaPlayerWrapper) FO.kq(fo7)).player.pause();
                    FO.kq(fo7, 207);
                    FO.bob(fo7, false);
                    return;
                } catch (Throwable unused4) {
                    return;
                }
        }
    }
}
