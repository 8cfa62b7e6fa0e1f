/*
 * Handler owned by a TransactionService that turns message codes into long toasts: codes 1, 2 and
 * 3 pick different string resources, and any other code shows nothing.
 */
package calbetec;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.mms.transaction.TransactionService;
import com.dalrira.textmessages.smsapp.R;

public final class SmsTransactionHandler extends Handler {
    public final TransactionService service;

    public SmsTransactionHandler(TransactionService transactionService) {
        this.service = transactionService;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int what = msg.what;
        Context service = this.service;
        String text = (what == 1 ? service.getString(R.string.message_queued) : what == 2 ? service.getString(R.string.download_later) : what == 3 ? service.getString(R.string.no_apn) : null);
        if (text != null) {
            // Duration 1 is Toast.LENGTH_LONG; the service serves as the Context for both the
            // string lookup and the toast.
            Toast.makeText(service, text, 1).show();
        }
    }
}
