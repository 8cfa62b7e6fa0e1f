/*
 * Static helpers around Notification.MessagingStyle: one builds a style for the given Person, the
 * other sets the group-conversation flag and returns the builder for chaining.
 */
package calbetec;

import android.app.Notification;
import android.app.Person;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static Notification.MessagingStyle withGroupConversation(Notification.MessagingStyle builder,
            boolean isGroupConversation) {
        return builder.setGroupConversation(isGroupConversation);
    }
}
