/*
 * Static helpers over platform notification types. One returns a Person as a Parcelable; the other
 * builds a MessagingStyle message from text, a timestamp and a sender.
 */
package calbetec;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class PersonCompat {

    public static Parcelable toParcelable(Person person) {
        return person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long j, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, j, person);
    }
}
