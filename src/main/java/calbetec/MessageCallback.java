/*
 * Handler callback that acts only on messages whose what is 1. Mode 0 clears the
 * MainThreadImageTarget in message.obj from its source, and any other mode releases the
 * ReleasableHolder in message.obj.
 */
package calbetec;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final int mode;

    public MessageCallback(int i) {
        this.mode = i;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int i = message.what;
                if (i != 1) {
                    // Returning false lets the Handler pass the message on to its own
                    // handleMessage.
                    return false;
                }
                MainThreadImageTarget mainThreadImageTarget = (MainThreadImageTarget) message.obj;
                mainThreadImageTarget.source.clear(mainThreadImageTarget);
                return true;
            default:
                int i2 = message.what;
                if (i2 != 1) {
                    return false;
                }
                ((ReleasableHolder) message.obj).release();
                return true;
        }
    }
}
