/*
 * Declares paired accessors for the stored fields of a message record: 25 getters named realmGet$
 * and 25 setters named realmSet$, one of each per field. Text fields use String, counters and
 * codes use int, ids and times use long, flags use boolean, and parts is a RealmList.
 */
package calbetec;

import io.realm.RealmList;

public interface RealmMessageAccessor {

    /**
     * Getters follow the alphabetical field order, and each one has a matching setter with the
     * same field name further down.
     */
    String realmGet$address();

    String realmGet$attachmentTypeString();

    String realmGet$body();

    int realmGet$boxId();

    long realmGet$contentId();

    long realmGet$date();

    long realmGet$dateSent();

    int realmGet$deliveryStatus();

    int realmGet$errorCode();

    int realmGet$errorType();

    long realmGet$id();

    boolean realmGet$locked();

    int realmGet$messageSize();

    int realmGet$messageType();

    String realmGet$mmsDeliveryStatusString();

    int realmGet$mmsStatus();

    /**
     * The list is declared without an element type, so callers must cast its items themselves.
     */
    RealmList realmGet$parts();

    boolean realmGet$read();

    String realmGet$readReportString();

    boolean realmGet$seen();

    int realmGet$subId();

    String realmGet$subject();

    String realmGet$textContentType();

    long realmGet$threadId();

    String realmGet$type();

    void realmSet$address(String str);

    void realmSet$attachmentTypeString(String str);

    void realmSet$body(String str);

    void realmSet$boxId(int i);

    void realmSet$contentId(long j);

    void realmSet$date(long j);

    void realmSet$dateSent(long j);

    void realmSet$deliveryStatus(int i);

    void realmSet$errorCode(int i);

    void realmSet$errorType(int i);

    void realmSet$id(long j);

    void realmSet$locked(boolean z);

    void realmSet$messageSize(int i);

    void realmSet$messageType(int i);

    void realmSet$mmsDeliveryStatusString(String str);

    void realmSet$mmsStatus(int i);

    /**
     * The parameter name differs from the field name, but this is the setter paired with
     * realmGet$parts.
     */
    void realmSet$parts(RealmList recipientList);

    void realmSet$read(boolean z);

    void realmSet$readReportString(String str);

    void realmSet$seen(boolean z);

    void realmSet$subId(int i);

    void realmSet$subject(String str);

    void realmSet$textContentType(String str);

    void realmSet$threadId(long j);

    /**
     * Strings and the RealmList may be null, while the primitive fields always carry a value.
     */
    void realmSet$type(String str);
}
