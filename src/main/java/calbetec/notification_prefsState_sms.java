/*
 * Holds one conversation's notification settings as an immutable value: thirteen final fields set
 * once by the constructor, with threadIdNoti tying them to a thread. Changes are made by building
 * a new instance through copy, which takes a replacement for every field except the thread id plus
 * a bit mask choosing which replacements to ignore. equals, toString and hashCode all walk the
 * thirteen fields in declaration order. Two instances compare equal exactly when every field
 * matches.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class notification_prefsState_sms {
    public final String action2SummaryNoti;
    public final boolean qkReplyEnabledNoti;
    public final String conversationTitleNoti;
    public final boolean qkReplyTapDismissNoti;
    public final boolean vibrationEnabledNoti;
    public final int previewIdNoti;
    public final boolean wakeEnabledNoti;
    public final String action1SummaryNoti;
    public final boolean notificationsEnabledNoti;
    public final String action3SummaryNoti;
    public final long threadIdNoti;
    public final String ringtoneNameNoti;
    public final String previewSummaryNoti;

    /**
     * The constructor stores its arguments without checks. hashCode calls hashCode() directly on
     * action2SummaryNoti and previewSummaryNoti, so an instance holding null in either of those
     * throws NullPointerException when it is hashed.
     */
    public notification_prefsState_sms(String action2SummaryNoti, boolean qkReplyEnabledNoti, String conversationTitleNoti, boolean qkReplyTapDismissNoti, boolean vibrationEnabledNoti, int previewIdNoti, boolean wakeEnabledNoti, String action1SummaryNoti, boolean notificationsEnabledNoti, String action3SummaryNoti, long threadIdNoti, String ringtoneNameNoti, String previewSummaryNoti) {
        this.action2SummaryNoti = action2SummaryNoti;
        this.qkReplyEnabledNoti = qkReplyEnabledNoti;
        this.conversationTitleNoti = conversationTitleNoti;
        this.qkReplyTapDismissNoti = qkReplyTapDismissNoti;
        this.vibrationEnabledNoti = vibrationEnabledNoti;
        this.previewIdNoti = previewIdNoti;
        this.wakeEnabledNoti = wakeEnabledNoti;
        this.action1SummaryNoti = action1SummaryNoti;
        this.notificationsEnabledNoti = notificationsEnabledNoti;
        this.action3SummaryNoti = action3SummaryNoti;
        this.threadIdNoti = threadIdNoti;
        this.ringtoneNameNoti = ringtoneNameNoti;
        this.previewSummaryNoti = previewSummaryNoti;
    }

    // A set bit in mask keeps the given state's value for that field; the thread id is always kept.
    public static notification_prefsState_sms copy(notification_prefsState_sms notificationPrefsState, String action2SummaryNoti, boolean qkReplyEnabledNoti, String conversationTitleNoti, boolean qkReplyTapDismissNoti, boolean vibrationEnabledNoti, int previewIdNoti, boolean wakeEnabledNoti, String action1SummaryNoti, boolean notificationsEnabledNoti, String action3SummaryNoti, String ringtoneNameNoti, String previewSummaryNoti, int mask) {
        // Each replaceable field has its own power of two from 1 up to 4096, skipping 1024, and
        // bits above 4096 are ignored. Example: mask 5 (1 | 4) keeps the source's
        // action2SummaryNoti and conversationTitleNoti and takes the other ten from the arguments.
        // Mask 0 takes all twelve from the arguments, and mask 7167 (every bit from 1 to 4096
        // except 1024) returns a field-for-field copy of the source.
        String action2Summary = (mask & 1) != 0 ? notificationPrefsState.action2SummaryNoti : action2SummaryNoti;
        boolean qkReplyEnabled = (mask & 2) != 0 ? notificationPrefsState.qkReplyEnabledNoti : qkReplyEnabledNoti;
        String conversationTitle = (mask & 4) != 0 ? notificationPrefsState.conversationTitleNoti : conversationTitleNoti;
        boolean qkReplyTapDismiss = (mask & 8) != 0 ? notificationPrefsState.qkReplyTapDismissNoti : qkReplyTapDismissNoti;
        boolean vibrationEnabled = (mask & 16) != 0 ? notificationPrefsState.vibrationEnabledNoti : vibrationEnabledNoti;
        int previewId = (mask & 32) != 0 ? notificationPrefsState.previewIdNoti : previewIdNoti;
        boolean wakeEnabled = (mask & 64) != 0 ? notificationPrefsState.wakeEnabledNoti : wakeEnabledNoti;
        String action1Summary = (mask & 128) != 0 ? notificationPrefsState.action1SummaryNoti : action1SummaryNoti;
        boolean notificationsEnabled = (mask & 256) != 0 ? notificationPrefsState.notificationsEnabledNoti : notificationsEnabledNoti;
        String action3Summary = (mask & 512) != 0 ? notificationPrefsState.action3SummaryNoti : action3SummaryNoti;
        // Bit 1024 is never tested, so setting it changes nothing.
        long threadId = notificationPrefsState.threadIdNoti;
        String ringtoneName = (mask & 2048) != 0 ? notificationPrefsState.ringtoneNameNoti : ringtoneNameNoti;
        String previewSummary = (mask & 4096) != 0 ? notificationPrefsState.previewSummaryNoti : previewSummaryNoti;
        notificationPrefsState.getClass();
        // Only these two are checked for null after merging, so a null title or ringtone makes
        // copy throw, whether it came from the source or the arguments; the other string fields
        // pass through even when null.
        Intrinsics.checkNotNullParameter(conversationTitle, "conversationTitleNoti");
        Intrinsics.checkNotNullParameter(ringtoneName, "ringtoneNameNoti");
        return new notification_prefsState_sms(action2Summary, qkReplyEnabled, conversationTitle, qkReplyTapDismiss, vibrationEnabled, previewId, wakeEnabled, action1Summary, notificationsEnabled, action3Summary, threadId, ringtoneName, previewSummary);
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first
     * difference. Strings go through Intrinsics.areEqual, which treats two nulls as equal, and the
     * boolean, int and long fields use ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof notification_prefsState_sms)) {
            return false;
        }
        notification_prefsState_sms notificationPrefsState = (notification_prefsState_sms) other;
        String otherAction2Summary = notificationPrefsState.action2SummaryNoti;
        String ownAction2Summary = this.action2SummaryNoti;
        boolean sameAction2Summary = Intrinsics.areEqual(ownAction2Summary, otherAction2Summary);
        if (!sameAction2Summary) {
            return false;
        }
        if (this.qkReplyEnabledNoti != notificationPrefsState.qkReplyEnabledNoti) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationTitleNoti, notificationPrefsState.conversationTitleNoti)) {
            return false;
        }
        if (this.qkReplyTapDismissNoti != notificationPrefsState.qkReplyTapDismissNoti) {
            return false;
        }
        if (this.vibrationEnabledNoti != notificationPrefsState.vibrationEnabledNoti) {
            return false;
        }
        if (this.previewIdNoti != notificationPrefsState.previewIdNoti) {
            return false;
        }
        if (this.wakeEnabledNoti != notificationPrefsState.wakeEnabledNoti) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action1SummaryNoti, notificationPrefsState.action1SummaryNoti)) {
            return false;
        }
        if (this.notificationsEnabledNoti != notificationPrefsState.notificationsEnabledNoti) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action3SummaryNoti, notificationPrefsState.action3SummaryNoti)) {
            return false;
        }
        if (this.threadIdNoti != notificationPrefsState.threadIdNoti) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringtoneNameNoti, notificationPrefsState.ringtoneNameNoti)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewSummaryNoti, notificationPrefsState.previewSummaryNoti)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all thirteen fields into one int in declaration order. It starts from
     * action2SummaryNoti.hashCode() * 31, hands the running value and 31 to a helper for each
     * following field, adds Long.hashCode of the thread id and multiplies by 31, then finishes
     * with previewSummaryNoti.hashCode(). A field added to equals has to be folded in here as
     * well.
     */
    @Override
    public final int hashCode() {
        return this.previewSummaryNoti.hashCode() + HashCombiner.hashString((Long.hashCode(this.threadIdNoti) + HashCombiner.hashString(Format2.combineBoolean(HashCombiner.hashString(Format2.combineBoolean(ToStringHelper.hashInt(this.previewIdNoti, Format2.combineBoolean(Format2.combineBoolean(HashCombiner.hashString(Format2.combineBoolean(this.action2SummaryNoti.hashCode() * 31, 31, this.qkReplyEnabledNoti), 31, this.conversationTitleNoti), 31, this.qkReplyTapDismissNoti), 31, this.vibrationEnabledNoti), 31), 31, this.wakeEnabledNoti), 31, this.action1SummaryNoti), 31, this.notificationsEnabledNoti), 31, this.action3SummaryNoti)) * 31, 31, this.ringtoneNameNoti);
    }

    /**
     * Builds "notification_prefsState_sms(name=value, ...)" with every field in declaration order,
     * and StringBuilder.append prints a null string field as "null". Format2.appendWithSuffix adds
     * the last field followed by the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("notification_prefsState_sms(action2SummaryNoti=");
        sb.append(this.action2SummaryNoti);
        sb.append(", qkReplyEnabledNoti=");
        sb.append(this.qkReplyEnabledNoti);
        sb.append(", conversationTitleNoti=");
        sb.append(this.conversationTitleNoti);
        sb.append(", qkReplyTapDismissNoti=");
        sb.append(this.qkReplyTapDismissNoti);
        sb.append(", vibrationEnabledNoti=");
        sb.append(this.vibrationEnabledNoti);
        sb.append(", previewIdNoti=");
        sb.append(this.previewIdNoti);
        sb.append(", wakeEnabledNoti=");
        sb.append(this.wakeEnabledNoti);
        sb.append(", action1SummaryNoti=");
        sb.append(this.action1SummaryNoti);
        sb.append(", notificationsEnabledNoti=");
        sb.append(this.notificationsEnabledNoti);
        sb.append(", action3SummaryNoti=");
        sb.append(this.action3SummaryNoti);
        sb.append(", threadIdNoti=");
        sb.append(this.threadIdNoti);
        sb.append(", ringtoneNameNoti=");
        sb.append(this.ringtoneNameNoti);
        sb.append(", previewSummaryNoti=");
        return Format2.appendWithSuffix(this.previewSummaryNoti, ")", sb);
    }
}
