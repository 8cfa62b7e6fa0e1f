/*
 * Value object bundling an event type with session and application info. It provides
 * field-by-field equality, a 31-based hash and a data-class style toString. Only eventType is
 * null-checked on construction.
 */
package calbetec;

import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionInfo;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.sessions.ApplicationInfo;

public final class SessionEvent {
    public final ApplicationInfo applicationInfo;
    public final EventType eventType;
    public final SessionInfo sessionData;

    public SessionEvent(EventType sessionEventType, SessionInfo sessionData, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(sessionEventType, "eventType");
        this.eventType = sessionEventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        // Event types are compared by reference. The other two fields use null-tolerant equality.
        if (this.eventType != sessionEvent.eventType) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData) && Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo);
    }

    public final int hashCode() {
        // Computes (eventType*31 + sessionData)*31 + applicationInfo over the field hashes, so
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026. Unlike equals, it calls hashCode on every
        // field directly.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (this.eventType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
