/*
 * Static pass-throughs to the platform Notification.MessagingStyle calls; each returns what the
 * platform call returns, so results can be chained.
 */
package calbetec;

import android.app.Notification;

public abstract class NotificationStyles {
    public static Notification.MessagingStyle appendMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        return style.addMessage(message);
    }

    /**
     * The argument is the user display name the platform constructor takes.
     */
    public static Notification.MessagingStyle createMessagingStyle(CharSequence str) {
        return new Notification.MessagingStyle(str);
    }

    public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle style, CharSequence str) {
        return style.setConversationTitle(str);
    }
}
