/*
 * Task that sends an SMS to the stored phone number through SmsHelper.sendMessage, taking the
 * context and settings from the MmsSender given at construction.
 */
package calbetec;

import com.klinker.android.send_message_sms.UtilsSms;

public final class SmsSendTask implements UtilsSms.Task {
    public final String phone;
    public final MmsSender sender;

    public SmsSendTask(MmsSender sender, String phone) {
        this.sender = sender;
        this.phone = phone;
    }

    @Override // com.klinker.android.send_message_sms.UtilsSms.Task
    public final Object run() {
        // sender.params is read when run executes, not at construction, so changes made to it
        // before then take effect.
        return SmsHelper.sendMessage(sender.context, -1L, phone, null, 2,
                sender.params.isEnabled(), sender.params.value, sender.params.extra);
    }
}
