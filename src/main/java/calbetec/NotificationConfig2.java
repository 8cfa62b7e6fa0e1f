/*
 * Mutable holder of notification settings whose setFlag sets or clears bits in flags.
 */
package calbetec;

import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationConfig2 {
    public PendingIntent contentIntent;
    public PendingIntent deleteIntent;
    public int defaults;
    public int flags;
    public IconCompat largeIcon;
    public String subText;
    public int smallIconResId;

    /**
     * Example: flags 0b0110 with setFlag(0b0100, false) gives 0b0010, and setFlag(0b0001, true)
     * then gives 0b0011.
     */
    public final void setFlag(int i, boolean z) {
        if (z) {
            this.flags = i | this.flags;
        } else {
            this.flags = (~i) & this.flags;
        }
    }
}
