/*
 * Groups unrelated static helpers with no shared state. For font files, they copy raw resources or
 * streams into files, name temp files in the cache, memory-map a content Uri and compute an MD5
 * hex string. Others pick a serialization mode from a type descriptor's kind, report lookup
 * locations unless the resolver is the no-op one, and build Play Billing delegation parameters.
 * The copy helpers release their streams through closeQuietly.
 */
package calbetec;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzdx;
import com.google.android.gms.internal.play_billing.zzdy;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public abstract class FontFileLoader {
    /**
     * configurationProvider must be a PackageFragment or the cast throws. Both names are evaluated
     * but unused, and the location is read only when the resolver is not ClassResolver.NO_OP.
     */
    public static final void reportLocation(ClassResolver classResolver, LookupSource from, ConfigurationProvider configurationProvider, Name name) {
        ((PackageFragment) configurationProvider).fqName.asString();
        name.asString();
        if (classResolver == ClassResolver.NO_OP) {
            return;
        }
        from.getLocation();
    }

    /**
     * Polymorphic kinds give POLY_OBJ, and LIST and MAP give their own modes. Every other kind
     * gives OBJ.
     */
    public static final EncodingMode selectKind(JsonFormat jsonFormat, TypeDescriptor desc) {
        TypeUtils2 kind = desc.getKind();
        if (kind instanceof AbstractBaseHelper) {
            return EncodingMode.POLY_OBJ;
        }
        if (KotlinIntrinsics.areEqual(kind, DefaultOption.LIST)) {
            return EncodingMode.LIST;
        }
        if (KotlinIntrinsics.areEqual(kind, DefaultOption.MAP)) {
            // Map keys must resolve to a primitive-like kind
            TypeDescriptor keyDescriptor = unwrapInline(desc.getElementDescriptor(0), jsonFormat.serializersModule);
            TypeUtils2 keyKind = keyDescriptor.getKind();
            // A key kind that is neither a BaseCallable nor the MAP_KEY sentinel is rejected with
            // the exception built by ActivityNavigator.invalidKeyKind.
            if (!(keyKind instanceof BaseCallable) && !KotlinIntrinsics.areEqual(keyKind, SentinelMarker.MAP_KEY)) {
                throw ActivityNavigator.invalidKeyKind(keyDescriptor);
            }
            return EncodingMode.MAP;
        }
        return EncodingMode.OBJ;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Close failures are ignored, so cleanup in a finally block does not replace the
                // caller's result or exception.
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * The stream is closed in finally whether the copy succeeds or throws. An unknown resource id
     * throws from openRawResource and is not caught here.
     */
    public static boolean copyRawResource(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // StrictMode disk-write checks are relaxed for the copy, and the previous policy is
        // restored in finally.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Passing false truncates and overwrites the file instead of appending to it.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                // Returns true only once the stream reaches its end. An IOException is logged and
                // yields false, which can leave a partly written file.
                if (read == -1) {
                    return true;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * Returns the lowercase hex MD5 of a regular file, or an empty string when the path is not a
     * file or reading throws. A 16-byte digest yields 32 characters.
     */
    public static String md5Hex(File file) {
        if (file.isFile()) {
            byte[] buffer = new byte[1024];
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
                while (true) {
                    int read = inputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
                inputStream.close();
            } catch (Exception e) {
                return "";
            }
            byte[] digest = messageDigest.digest();
            if (digest != null && digest.length > 0) {
                // Lower-case hex encoding of the digest
                char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                char[] hex = new char[digest.length * 2];
                int pos = 0;
                for (byte b : digest) {
                    // Each byte becomes two characters, high nibble first. For example, the byte
                    // 0x3c gives '3' then 'c', and the mask keeps sign extension out of the high
                    // nibble.
                    hex[pos++] = hexDigits[b >>> 4 & 0xf];
                    hex[pos++] = hexDigits[b & 0xf];
                }
                return new String(hex);
            }
        }
        return "";
    }

    /**
     * Candidate names combine the process id, the thread id and a counter. The first of 100
     * candidates that createNewFile creates is returned, and null comes back if there is no cache
     * directory or all 100 fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content as a read-only buffer. It returns null when the resolver gives no
     * descriptor or an IOException occurs. The stream and the descriptor are closed after mapping,
     * and the mapped buffer stays usable afterward.
     */
    public static MappedByteBuffer mapFontUri(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                    return null;
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    long size = channel.size();
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            openFileDescriptor.close();
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Returns at once for the no-op resolver; otherwise it only reads the location from the
     * source.
     */
    public static final void reportLocationForScope(ClassResolver classResolver, LookupSource from, ClassDescriptor classDescriptor, Name name) {
        if (classResolver == ClassResolver.NO_OP) {
            return;
        }
        from.getLocation();
    }

    /**
     * A descriptor whose kind is the PRIMARY sentinel is returned as is after unwrapAlias. An
     * inline descriptor is unwrapped recursively through element 0 until a non-inline one is
     * reached.
     */
    public static final TypeDescriptor unwrapInline(TypeDescriptor descriptor, SerialModule module) {
        if (KotlinIntrinsics.areEqual(descriptor.getKind(), SentinelMarker.PRIMARY)) {
            GeneralUtils.unwrapAlias(descriptor);
            return descriptor;
        }
        return descriptor.isInline() ? unwrapInline(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    /**
     * Fills the builder from both strings, the package name and the fixed value 24, then adds the
     * app's version code when it can be read.
     */
    public static zzdy buildDelegationParams(Context context, String str, String str2) {
        zzdx builder = zzdy.zza();
        builder.zzd(str);
        builder.zze(24);
        builder.zzb(context.getPackageName());
        builder.zzc(str2);
        String versionCode;
        try {
            // If the package cannot be found, the error is logged and the version code is left off
            // the parameters.
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            zzc.zzo("DelegationApiParamsBuilder", "No version code is found!");
            versionCode = null;
        }
        if (versionCode != null) {
            builder.zza(versionCode);
        }
        return (zzdy) builder.zzi();
    }
}
