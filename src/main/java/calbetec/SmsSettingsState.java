/*
 * Immutable snapshot of twenty-four SMS settings values. New snapshots come from the constructor
 * or from the static copy, which fills each value either from an existing snapshot or from its
 * argument according to a bit mask, then null-checks four of the results. equals, hashCode and
 * toString cover all twenty-four fields in declaration order, and hashCode and toString also
 * include a fixed false value that has no field. A field added here has to be added to the
 * constructor, copy, equals, hashCode and toString together to keep them consistent.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;

/**
 * All fields are final and public; changing one value means building a new instance, for example
 * through copy.
 */
public final class SmsSettingsState {
    public final boolean blackState;
    public final int themeState;
    /**
     * nightEndState, signatureState and nightStartState are null-checked in copy but not in the
     * constructor, so a direct construction can still hold null in them.
     */
    public final String nightEndState;
    public final boolean autoColorState;
    public final String signatureState;
    public final boolean longAsMmsState;
    public final int autoDeleteState;
    public final int textSizeIdState;
    public final boolean mobileOnlyState;
    public final String nightStartState;
    public final int nightModeIdState;
    public final int sendDelayIdState;
    public final int maxMmsSizeIdState;
    /**
     * The only field the constructor rejects null for; hashCode calls its hashCode directly.
     */
    public final SyncRepositorySms.SyncProgress syncProgressState;
    public final boolean deliveryEnabledState;
    /**
     * The four summary strings are never null-checked, yet equals calls equals on them, so a null
     * on the receiving side throws NullPointerException.
     */
    public final String textSizeSummaryState;
    public final String sendDelaySummaryState;
    public final String nightModeSummaryState;
    public final boolean autoEmojiEnabledState;
    public final boolean systemFontEnabledState;
    public final String maxMmsSizeSummaryState;
    public final boolean unreadAtTopEnabledState;
    public final boolean stripUnicodeEnabledState;
    public final boolean notificationsEnabledState;

    /**
     * Takes the fields in declaration order; the one-to-one assignments keep that order, which
     * copy relies on when it calls this constructor positionally.
     */
    public SmsSettingsState(boolean blackState, int themeState, String nightEndState, boolean autoColorState,
                            String signatureState, boolean longAsMmsState, int autoDeleteState, int textSizeIdState,
                            boolean mobileOnlyState, String nightStartState, int nightModeIdState,
                            int sendDelayIdState, int maxMmsSizeIdState,
                            SyncRepositorySms.SyncProgress syncProgressState, boolean deliveryEnabledState,
                            String textSizeSummaryState, String sendDelaySummaryState, String nightModeSummaryState,
                            boolean autoEmojiEnabledState, boolean systemFontEnabledState,
                            String maxMmsSizeSummaryState, boolean unreadAtTopEnabledState,
                            boolean stripUnicodeEnabledState, boolean notificationsEnabledState) {
        // The message names the parameter syncProgressSettState, which is the name that appears in
        // the exception text.
        Intrinsics.checkNotNullParameter(syncProgressState, "syncProgressSettState");
        this.blackState = blackState;
        this.themeState = themeState;
        this.nightEndState = nightEndState;
        this.autoColorState = autoColorState;
        this.signatureState = signatureState;
        this.longAsMmsState = longAsMmsState;
        this.autoDeleteState = autoDeleteState;
        this.textSizeIdState = textSizeIdState;
        this.mobileOnlyState = mobileOnlyState;
        this.nightStartState = nightStartState;
        this.nightModeIdState = nightModeIdState;
        this.sendDelayIdState = sendDelayIdState;
        this.maxMmsSizeIdState = maxMmsSizeIdState;
        this.syncProgressState = syncProgressState;
        this.deliveryEnabledState = deliveryEnabledState;
        this.textSizeSummaryState = textSizeSummaryState;
        this.sendDelaySummaryState = sendDelaySummaryState;
        this.nightModeSummaryState = nightModeSummaryState;
        this.autoEmojiEnabledState = autoEmojiEnabledState;
        this.systemFontEnabledState = systemFontEnabledState;
        this.maxMmsSizeSummaryState = maxMmsSizeSummaryState;
        this.unreadAtTopEnabledState = unreadAtTopEnabledState;
        this.stripUnicodeEnabledState = stripUnicodeEnabledState;
        this.notificationsEnabledState = notificationsEnabledState;
    }

    // Bits of mask select which values are taken from state instead of the arguments;
    // nightModeIdState and nightModeSummaryState are always taken from state.
    public static SmsSettingsState copy(SmsSettingsState state, boolean blackState, int themeState, String nightEndState,
                                        boolean autoColorState, String signatureState, boolean longAsMmsState,
                                        int autoDeleteState, int textSizeIdState, boolean mobileOnlyState,
                                        String nightStartState, int sendDelayIdState, int maxMmsSizeIdState,
                                        SyncRepositorySms.SyncProgress syncProgressState, boolean deliveryEnabledState,
                                        String textSizeSummaryState, String sendDelaySummaryState,
                                        boolean autoEmojiEnabledState, boolean systemFontEnabledState,
                                        String maxMmsSizeSummaryState, boolean unreadAtTopEnabledState,
                                        boolean stripUnicodeEnabledState, boolean notificationsEnabledState, int mask) {
        // Worked example: mask 0x3 (bits 0x1 and 0x2) takes blackState and themeState from state
        // and all other maskable values from the arguments; mask 0x1FFFFFF takes every value from
        // state and yields a snapshot equal to state, while mask 0 takes every maskable value from
        // the arguments.
        boolean black = (mask & 1) == 0 ? blackState : state.blackState;
        int theme = (mask & 2) == 0 ? themeState : state.themeState;
        String nightEnd = (mask & 4) == 0 ? nightEndState : state.nightEndState;
        boolean autoColor = (mask & 8) == 0 ? autoColorState : state.autoColorState;
        String signature = (mask & 16) == 0 ? signatureState : state.signatureState;
        boolean longAsMms = (mask & 32) == 0 ? longAsMmsState : state.longAsMmsState;
        int autoDelete = (mask & 64) == 0 ? autoDeleteState : state.autoDeleteState;
        // Each field's bit is one left shift of the previous, from 0x1 for blackState up to 0x200
        // for nightStartState.
        int textSizeId = (mask & 0x80) == 0 ? textSizeIdState : state.textSizeIdState;
        boolean mobileOnly = (mask & 0x100) == 0 ? mobileOnlyState : state.mobileOnlyState;
        String nightStart = (mask & 0x200) == 0 ? nightStartState : state.nightStartState;
        // Bit 0x400, the slot that would follow nightStartState, is never tested, so setting it
        // changes nothing.
        int nightModeId = state.nightModeIdState;
        int sendDelayId = (mask & 0x800) == 0 ? sendDelayIdState : state.sendDelayIdState;
        int maxMmsSizeId = (mask & 0x1000) == 0 ? maxMmsSizeIdState : state.maxMmsSizeIdState;
        SyncRepositorySms.SyncProgress syncProgress = (mask & 0x2000) == 0 ? syncProgressState : state.syncProgressState;
        // Bit 0x4000 is skipped between syncProgressState at 0x2000 and deliveryEnabledState at
        // 0x8000, the same spot where hashCode and toString include their fixed false value.
        boolean deliveryEnabled = (mask & 0x8000) == 0 ? deliveryEnabledState : state.deliveryEnabledState;
        String textSizeSummary = (mask & 0x10000) == 0 ? textSizeSummaryState : state.textSizeSummaryState;
        String sendDelaySummary = (mask & 0x20000) == 0 ? sendDelaySummaryState : state.sendDelaySummaryState;
        // Bit 0x40000 is likewise never tested.
        String nightModeSummary = state.nightModeSummaryState;
        boolean autoEmojiEnabled = (mask & 0x80000) == 0 ? autoEmojiEnabledState : state.autoEmojiEnabledState;
        boolean systemFontEnabled = (mask & 0x100000) == 0 ? systemFontEnabledState : state.systemFontEnabledState;
        String maxMmsSizeSummary = (mask & 0x200000) == 0 ? maxMmsSizeSummaryState : state.maxMmsSizeSummaryState;
        boolean unreadAtTopEnabled = (mask & 0x400000) == 0 ? unreadAtTopEnabledState : state.unreadAtTopEnabledState;
        boolean stripUnicodeEnabled = (mask & 0x800000) == 0 ? stripUnicodeEnabledState : state.stripUnicodeEnabledState;
        // 0x1000000 is the highest bit read; any bits above it are ignored.
        boolean notificationsEnabled = (mask & 0x1000000) == 0 ? notificationsEnabledState : state.notificationsEnabledState;
        // These checks run on the resolved values, so a null argument is harmless when its bit
        // selects state, and a null from either source throws here.
        Intrinsics.checkNotNullParameter(nightEnd, "nightEndSettState");
        Intrinsics.checkNotNullParameter(signature, "signatureSettState");
        Intrinsics.checkNotNullParameter(nightStart, "nightStartSettState");
        Intrinsics.checkNotNullParameter(syncProgress, "syncProgressSettState");
        // Arguments must stay in the constructor's order; nightModeId and nightModeSummary fill
        // the slots that copy has no parameters for.
        return new SmsSettingsState(black, theme, nightEnd, autoColor, signature, longAsMms, autoDelete, textSizeId, mobileOnly, nightStart, nightModeId, sendDelayId, maxMmsSizeId, syncProgress, deliveryEnabled, textSizeSummary, sendDelaySummary, nightModeSummary, autoEmojiEnabled, systemFontEnabled, maxMmsSizeSummary, unreadAtTopEnabled, stripUnicodeEnabled, notificationsEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise every field is compared in declaration order
        // and the first difference returns false.
        if(this != other) {
            if(!(other instanceof SmsSettingsState)) {
                return false;
            }

            if(this.blackState != ((SmsSettingsState)other).blackState) {
                return false;
            }

            if(this.themeState != ((SmsSettingsState)other).themeState) {
                return false;
            }

            // String fields compare by content, not by reference.
            if(!this.nightEndState.equals(((SmsSettingsState)other).nightEndState)) {
                return false;
            }

            if(this.autoColorState != ((SmsSettingsState)other).autoColorState) {
                return false;
            }

            if(!this.signatureState.equals(((SmsSettingsState)other).signatureState)) {
                return false;
            }

            if(this.longAsMmsState != ((SmsSettingsState)other).longAsMmsState) {
                return false;
            }

            if(this.autoDeleteState != ((SmsSettingsState)other).autoDeleteState) {
                return false;
            }

            if(this.textSizeIdState != ((SmsSettingsState)other).textSizeIdState) {
                return false;
            }

            if(this.mobileOnlyState != ((SmsSettingsState)other).mobileOnlyState) {
                return false;
            }

            if(!this.nightStartState.equals(((SmsSettingsState)other).nightStartState)) {
                return false;
            }

            // nightModeIdState takes part in equality even though copy cannot change it, so two
            // snapshots differing only there stay unequal.
            if (this.nightModeIdState != ((SmsSettingsState)other).nightModeIdState) {
                return false;
            }

            if (this.sendDelayIdState != ((SmsSettingsState)other).sendDelayIdState) {
                return false;
            }

            if (this.maxMmsSizeIdState != ((SmsSettingsState)other).maxMmsSizeIdState) {
                return false;
            }

            // Only syncProgressState goes through Intrinsics.areEqual, which tolerates null on
            // either side; primitives use != and the strings call equals directly.
            if (!Intrinsics.areEqual(this.syncProgressState, ((SmsSettingsState)other).syncProgressState)) {
                return false;
            }

            if (this.deliveryEnabledState != ((SmsSettingsState)other).deliveryEnabledState) {
                return false;
            }

            if (!this.textSizeSummaryState.equals(((SmsSettingsState)other).textSizeSummaryState)) {
                return false;
            }

            if (!this.sendDelaySummaryState.equals(((SmsSettingsState)other).sendDelaySummaryState)) {
                return false;
            }

            if (!this.nightModeSummaryState.equals(((SmsSettingsState)other).nightModeSummaryState)) {
                return false;
            }

            if (this.autoEmojiEnabledState != ((SmsSettingsState)other).autoEmojiEnabledState) {
                return false;
            }

            if (this.systemFontEnabledState != ((SmsSettingsState)other).systemFontEnabledState) {
                return false;
            }

            if (!this.maxMmsSizeSummaryState.equals(((SmsSettingsState)other).maxMmsSizeSummaryState)) {
                return false;
            }

            if (this.unreadAtTopEnabledState != ((SmsSettingsState)other).unreadAtTopEnabledState) {
                return false;
            }

            if (this.stripUnicodeEnabledState != ((SmsSettingsState)other).stripUnicodeEnabledState) {
                return false;
            }

            if (this.notificationsEnabledState != ((SmsSettingsState)other).notificationsEnabledState) {
                return false;
            }

            // Reached only when all twenty-four fields match.
            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a true blackState seeds 1231
        // * 31 = 38161.
        int blackHash = Boolean.hashCode(this.blackState) * 0x1F;
        // Each helper call folds one more field into the running value with 0x1F, in the same
        // order that equals compares the fields; the nesting reads inside out.
        int leadingHash = HashCombiner.hashBoolean(HashCombiner.hashString(HashCombiner.hashBoolean(HashCombiner.hashString(ToStringHelper.hashInt(this.themeState, blackHash, 0x1F), 0x1F, this.nightEndState), 0x1F, this.autoColorState), 0x1F, this.signatureState), 0x1F, this.longAsMmsState);
        int autoDeleteHash = ToStringHelper.hashInt(this.autoDeleteState, leadingHash, 0x1F);
        int nightStartHash = HashCombiner.hashString(HashCombiner.hashBoolean(ToStringHelper.hashInt(this.textSizeIdState, autoDeleteHash, 0x1F), 0x1F, this.mobileOnlyState), 0x1F, this.nightStartState);
        // The three id ints join next: nightModeId first, then sendDelayId, then maxMmsSizeId.
        int idsHash = ToStringHelper.hashInt(this.maxMmsSizeIdState, ToStringHelper.hashInt(this.sendDelayIdState, ToStringHelper.hashInt(this.nightModeIdState, nightStartHash, 0x1F), 0x1F), 0x1F);
        SyncRepositorySms.SyncProgress syncProgress = this.syncProgressState;
        // The hashBoolean call with a literal false sits between syncProgressState and
        // deliveryEnabledState, and notificationsEnabledState is added last as a plain sum; since
        // that false is the same for every instance, it shifts the hash values but never breaks
        // agreement with equals.
        return HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashString(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashBoolean(HashCombiner.hashBoolean((syncProgress.hashCode() + idsHash) * 0x1F, 0x1F, false), 0x1F, this.deliveryEnabledState), 0x1F, this.textSizeSummaryState), 0x1F, this.sendDelaySummaryState), 0x1F, this.nightModeSummaryState), 0x1F, this.autoEmojiEnabledState), 0x1F, this.systemFontEnabledState), 0x1F, this.maxMmsSizeSummaryState), 0x1F, this.unreadAtTopEnabledState), 0x1F, this.stripUnicodeEnabledState) + Boolean.hashCode(this.notificationsEnabledState);
    }

    @Override
    public final String toString() {
        // The label and keys use the SettState naming rather than the field names, and
        // splitSmsEnabledSettState=false is printed as a constant with no field behind it.
        return "settings_state_sms(blackSettState=" + this.blackState + ", themeSettState=" + this.themeState + ", nightEndSettState=" + this.nightEndState + ", autoColorSettState=" + this.autoColorState + ", signatureSettState=" + this.signatureState + ", longAsMmsSettState=" + this.longAsMmsState + ", autoDeleteSettState=" + this.autoDeleteState + ", textSizeIdSettState=" + this.textSizeIdState + ", mobileOnlySettState=" + this.mobileOnlyState + ", nightStartSettState=" + this.nightStartState + ", nightModeIdSettState=" + this.nightModeIdState + ", sendDelayIdSettState=" + this.sendDelayIdState + ", maxMmsSizeIdSettState=" + this.maxMmsSizeIdState + ", syncProgressSettState=" + this.syncProgressState + ", splitSmsEnabledSettState=false, deliveryEnabledSettState=" + this.deliveryEnabledState + ", textSizeSummarySettState=" + this.textSizeSummaryState + ", sendDelaySummarySettState=" + this.sendDelaySummaryState + ", nightModeSummarySettState=" + this.nightModeSummaryState + ", autoEmojiEnabledSettState=" + this.autoEmojiEnabledState + ", systemFontEnabledSettState=" + this.systemFontEnabledState + ", maxMmsSizeSummarySettState=" + this.maxMmsSizeSummaryState + ", unreadAtTopEnabledSettState=" +
                this.unreadAtTopEnabledState + ", stripUnicodeEnabledSettState=" + this.stripUnicodeEnabledState + ", notificationsEnabledSettState=" + this.notificationsEnabledState + ")";
    }
}
