/*
 * Opens class-path resources as input streams, using this class's loader, or the system loader
 * when there is none. Any failure is rethrown unchanged through a generic helper.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceStreams {

    // Opens a class-path resource without URL caching, or returns null when it is missing.
    public static InputStream loadResource(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "path");
            ClassLoader classLoader = ResourceStreams.class.getClassLoader();
            if (classLoader == null) {
                // A null loader falls back to the system loader.
                return ClassLoader.getSystemResourceAsStream(str);
            }
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection uRLConnectionOpenConnection = resource.openConnection();
            uRLConnectionOpenConnection.setUseCaches(false);
            return uRLConnectionOpenConnection.getInputStream();
        } catch (Throwable th) {
            // Declaring a return type lets the call sit after throw, so the compiler treats the
            // method as ending here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
