/*
 * Holds one messaging log record: timestamp, message text and source, message and OS kinds, OS
 * version, device id, width and height, app version, and a Firebase messaging client event type
 * with a label and extra text. Every field is final and set once, in the constructor.
 */
package calbetec;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/** Immutable log event entity. */
public final class LogEvent {

  public static final int VERSION = 0;
  public final long timestamp;
  public final String message;
  public final String source;
  public final MessageType kind;
  public final OsType os;
  public final String osVersion;
  public final String deviceId;
  public final int width;
  public final int height;
  public final String appVersion;

  public final MessagingClientEvent.Event eventType;
  public final String label;
  public final String extra;

  static {
    MessageType defaultKind = MessageType.UNKNOWN;
    OsType defaultOs = OsType.UNKNOWN_OS;
    MessagingClientEvent.Event defaultEventType = MessagingClientEvent.Event.UNKNOWN_EVENT;
  }

  public LogEvent(
      long timestamp,
      String message,
      String source,
      MessageType kind,
      OsType os,
      String osVersion,
      String deviceId,
      int width,
      int height,
      String appVersion,
      MessagingClientEvent.Event eventType,
      String label,
      String extra) {
    // No argument is checked, so null strings or enums are stored unchanged and later readers must
    // allow for them.
    this.timestamp = timestamp;
    this.message = message;
    this.source = source;
    this.kind = kind;
    this.os = os;
    this.osVersion = osVersion;
    this.deviceId = deviceId;
    this.width = width;
    this.height = height;
    this.appVersion = appVersion;
    this.eventType = eventType;
    this.label = label;
    this.extra = extra;
  }

}
