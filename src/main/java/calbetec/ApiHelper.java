/*
 * Static helpers that wrap single calls to newer Android platform APIs. They read a display's
 * rounded corner, stamp a fixed player name and version onto a playback metrics builder, and ask
 * the package manager for an app's checksums. Each method forwards its arguments to one framework
 * call and returns that call's result unchanged.
 */
package calbetec;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzayu;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class ApiHelper {

    /**
     * The index picks which corner of the display is read, and the result comes straight from the
     * display.
     */
    public static RoundedCorner getRoundedCorner(int index, Display display) {
        return display.getRoundedCorner(index);
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        // Callers chain this on the same builder, so the name is set without breaking the builder
        // pattern.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void requestChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList ref,
            PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {

        // The three checksum helpers pass the same fixed split flag and checksum constant, and
        // differ only in their list and listener parameter types.
        packageManager.requestChecksums(packageName, false, 8, ref, listener);
    }

    public static void requestChecksumsCallback(
            PackageManager packageManager,
            String packageName,
            ArrayList ref,
            zzayu listener
            ) throws PackageManager.NameNotFoundException, CertificateEncodingException {

        // zzayu is accepted here where the framework expects a checksum listener, so the language
        // requires it to implement that listener interface.
        packageManager.requestChecksums(packageName, false, 8, ref, listener);
    }

    public static void requestChecksumsList(
            PackageManager packageManager,
            String packageName,
            List ref,
            PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException,CertificateEncodingException {

        // Accepts any List rather than an ArrayList, for callers that hold another list type.
        packageManager.requestChecksums(packageName, false, 8, ref, listener);
    }



    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.9.0");
    }
}
