/*
 * Static helpers for four jobs: validating multi-byte UTF-8 sequences and decoding them into
 * UTF-16 chars for protobuf parsing, preparing a directory before returning a child File in it,
 * suppressing layout on a ViewGroup with a fallback for older platforms, and merging the
 * containing modules of descriptors into one SchemeSource. The decoders write into the caller's
 * char array at the given index, so the caller must leave room: one char for two- and three-byte
 * forms and two chars for four-byte forms.
 */
package calbetec;

import android.app.UiModeManager;
import android.os.Build;
import android.view.ViewGroup;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public abstract class CodecUtils {
    // Cleared once the hidden suppressLayout call turns out to be missing on older platforms.
    public static boolean lightApiAvailable = true;
    public static UiModeManager uiModeManager;

    public static void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidProtocolBufferException {
        // The shifted expression accepts only lead and second bytes giving code points U+10000 to
        // U+10FFFF, rejecting overlong and out-of-range forms.
        if (isNotTrailingByte(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || isNotTrailingByte(b3) || isNotTrailingByte(b4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Split the code point into a high and a low surrogate.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws InvalidProtocolBufferException {
        // Lead byte E0 needs a second byte of at least A0 to reject overlong forms, and lead byte
        // ED needs one below A0 to reject surrogate code points.
        if (isNotTrailingByte(b2) || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96) || isNotTrailingByte(b3)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    public static void decodeTwoByteUtf8(byte b,byte b2, char[] cArr, int i) throws InvalidProtocolBufferException {
        // Lead bytes C0 and C1 (below -62 signed) could only encode overlong ASCII. For example,
        // C3 A9 decodes to (3 << 6) | 0x29 = 0xE9.
        if (b < -62 || isNotTrailingByte(b2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static File getDirectoryFile(String str, String str2) {
        File file = new File(str);
        // A regular file sitting at the directory path is removed so mkdirs can create the
        // directory; failures of delete or mkdirs are not reported, and the returned child is not
        // created.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str2);
    }

    public static File getTempFile(String str, String str2) {
        File file = new File(str);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // Same directory preparation as getDirectoryFile, with the child name built from str2 and
        // ".temp".
        return new File(file, AnalyticsLogger.concat(str2, ".temp"));
    }

    public static boolean isNotTrailingByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything greater is
        // not one.
        return b > -65;
    }

    public static void setSuppressLayout(ViewGroup viewGroup, boolean z) {
        // Below API 29 the call is attempted until the first NoSuchMethodError, after which every
        // later call does nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupUtils.suppressLayout(viewGroup, z);
        } else if (lightApiAvailable) {
            try {
               ViewGroupUtils.suppressLayout(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                lightApiAvailable = false;
            }
        }
    }

    public static SchemeSource compositeOf(String message, Collection collection) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(collection, "types");
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(collection, 10));
        for (Object next : collection) {
            // Each element must be a DescriptorBase whose containing module can be cast to
            // SchemeSource.
            arrayList.add(((DescriptorBase) next).getContainingModule());
        }
        CompactList scopes = ArrayHelper.toCompactList(arrayList);

        int i = scopes.count;
        SchemeSource schemeSource;
        // Zero modules yield the shared empty source, one is returned directly, and several are
        // chained under the given message.
        if (i != 0) {
            if (i != 1) {
                schemeSource = new ChainedSchemeSource(message, (SchemeSource[]) scopes.toArray(new SchemeSource[0]));
            } else {
                schemeSource = (SchemeSource) scopes.get(0);
            }
        } else {
            schemeSource = EmptySetProvider.EMPTY;
        }

        // Only the chained case is wrapped; for example, three modules produce an
        // IntersectionSchemeSource around a ChainedSchemeSource of three.
        return scopes.count <= 1 ? schemeSource : new IntersectionSchemeSource(schemeSource);
    }
}
