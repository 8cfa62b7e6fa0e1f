/*
 * Handles a failure passed in as an Object that must be a Throwable: network-type exceptions such
 * as socket, closed channel, interrupted IO, protocol, SSL, unknown host or unknown service are
 * logged as a warning and swallowed, while any other throwable is rethrown inside an
 * IllegalStateException.
 */
package calbetec;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorHandler implements ResultCallback8 {
    @Override
    public final void onResult(Object obj) {
        // An argument that is not a Throwable fails here with a ClassCastException.
        Throwable th = (Throwable)obj;
        LottieErrorHandler defaultListener = LottieAnimationView.OooOooO;
        Matrix sharedMatrix = MatrixUtils.SHARED_MATRIX;
        // Network failures are only logged; anything else is a parse error.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            // The original throwable is kept as the cause so its stack trace stays visible.
            throw new IllegalStateException("Unable to parse composition", th);
        } else {
            Logger2.warning("Unable to load composition.", th);
        }
    }
}
