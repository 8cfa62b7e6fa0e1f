/*
 * A Runnable that shows the service_message_not_found string as a toast, using the host's context.
 */
package calbetec;

import android.widget.Toast;

import com.klinker.android.send_message_sms.R;

public final class ServiceNotFoundToast implements Runnable {
    public final Host host;

    public ServiceNotFoundToast(Host host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // A duration of 1 is Toast.LENGTH_LONG. Android toasts need a thread that has a Looper.
        Toast.makeText(this.host.context, R.string.service_message_not_found, 1).show();
    }
}
