/*
 * Groups static byte helpers with one class that implements many callback interfaces. The helpers
 * decode Base64, hex and base64 image data URLs, build ByteString values from strings and arrays,
 * open HTTP GET connections and wrap eligible Kotlin types in a TypeAdapter. The instance methods
 * are mostly no-ops or return constants, copies or pass-through values. Their only state is
 * variant, fixed in the constructor.
 */
package calbetec;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.Base64;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class BinaryCodec   implements EventListener, BitmapListener, ContextKey, SuccessContinuation, JsonDeserializer, ImageLoader, Typed, DiskCache, ResultParser,
        DataHandler {
    /**
     * Set once at construction; only copyRange and getType read it.
     */
    public final int variant;

    public BinaryCodec(int variant) {
        this.variant = variant;
    }

    public static ByteString decodeBase64(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        byte[] alphabet = Base64Tables.STANDARD_ALPHABET;
        int length = receiver.length();
        // Trailing padding and whitespace are stripped before sizing. A '=' anywhere else is not
        // in the accepted set, so it makes the decode return null.
        while (length > 0) {
            char last = receiver.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // An upper bound of 6 bits per kept character, computed in long so large lengths cannot
        // overflow. Skipped interior whitespace can leave the real output shorter, which is
        // handled by the trimmed copy at the end.
        int outLength = (int) ((((long) length) * 6) / 8);
        byte[] out = new byte[outLength];
        int pos = 0;
        int outPos = 0;
        int word = 0;
        int inCount = 0;
        while (true) {
            if (pos < length) {
                int c = receiver.charAt(pos);
                // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61. Both '+' and
                // '-' become 62, and both '/' and '_' become 63, so the standard and URL-safe
                // alphabets are both accepted. Any other non-whitespace character returns null.
                if (65 <= c && c < 91) {
                    c -= 65;
                } else if (97 <= c && c < 123) {
                    c -= 71;
                } else if (48 <= c && c < 58) {
                    c += 4;
                } else if (c == 43 || c == 45) {
                    c = 62;
                } else if (c == 47 || c == 95) {
                    c = 63;
                } else if (!(c == 10 || c == 13 || c == 32 || c == 9)) {
                    return null;
                } else {
                    // whitespace is skipped
                    pos++;
                    continue;
                }
                word = c | (word << 6);
                inCount++;
                // Every fourth symbol completes a 24-bit group, which is written as three bytes.
                // The casts take the low 8 bits, so older bits shifted above bit 23 do not matter.
                if (inCount % 4 == 0) {
                    int next = outPos + 1;
                    out[outPos] = (byte) (word >> 16);
                    outPos = next + 1;
                    out[next] = (byte) (word >> 8);
                    out[outPos] = (byte) word;
                    outPos++;
                }
                pos++;
            } else {
                int remainder = inCount % 4;
                // A single leftover symbol carries only 6 bits, too few for a byte, so the input
                // is rejected.
                if (remainder == 1) {
                    return null;
                }
                if (remainder == 2) {
                    // Two leftover symbols hold 12 bits. Shifting left 12 and right 16 keeps their
                    // top 8 bits as one byte. Three leftover symbols hold 18 bits; shifting left 6
                    // aligns them so the top 16 become two bytes.
                    out[outPos] = (byte) ((word << 12) >> 16);
                    outPos++;
                } else if (remainder == 3) {
                    int shifted = word << 6;
                    int next = outPos + 1;
                    out[outPos] = (byte) (shifted >> 16);
                    outPos = next + 1;
                    out[next] = (byte) (shifted >> 8);
                }
                // Two unpadded symbols give length 2, outLength 12/8 = 1, and exactly one decoded
                // byte, so the array is used as is. Interior whitespace inflates outLength, so the
                // array is then cut to outPos.
                if (outPos == outLength) {
                    return new ByteString(out);
                }
                byte[] copyOf = Arrays.copyOf(out, outPos);
                Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                return new ByteString(copyOf);
            }
        }
    }

    public static ByteArrayInputStream openDataUrlStream(String receiver) {
        // Checks three things in order: the prefix, a comma (char 44), and a ";base64" header just
        // before that comma. Only the text after the first comma is decoded, with Android's
        // default Base64 flags.
        if (!receiver.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = receiver.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (!receiver.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        } else {
            byte[] decoded = Base64.decode(receiver.substring(indexOf + 1), 0);
            return new ByteArrayInputStream(decoded);
        }
    }

    public static ByteString decodeHex(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Each pair of characters makes one byte, the first character giving the high nibble. An
        // odd length throws, and the whole input is included in the message.
        if (receiver.length() % 2 == 0) {
            byte[] result = new byte[(receiver.length() / 2)];
            int length = result.length;
            for (int i = 0; i < length; i++) {
                result[i] = (byte) ((BundleCodec.digitOf(receiver.charAt(i * 2)) << 4) + BundleCodec.digitOf(receiver.charAt((i * 2) + 1)));
            }
            return new ByteString(result);
        }
        String concat = "Unexpected hex string: ".concat(receiver);
        throw new IllegalArgumentException(concat.toString());
    }

    public static JsonResult createRetryPolicy(CacheLevel level) {
        LruCache coroutineDispatcher = new LruCache(8);
        RetryPolicy executionInterval = new RetryPolicy(true, false, false);
        long currentTimeMillis = System.currentTimeMillis();
        // A new result each call that expires one hour (3600000 ms) after the current time. The
        // level argument is not read.
        return new JsonResult(currentTimeMillis + 3600000, coroutineDispatcher, executionInterval, 10.0, 1.2, 60);
    }

    public static ByteString fromString(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteString obj = new ByteString(bytes);
        // The source text is stored in the string field next to its UTF-8 bytes.
        obj.string = str;
        return obj;
    }

    public static HttpConnection openGetConnection(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        URLConnection openConnection = url.openConnection();
        // The cast throws ClassCastException when the URL's scheme yields a non-HTTP connection.
        // connect() runs before wrapping, so connection failures surface here as IOException.
        HttpURLConnection conn = (HttpURLConnection) openConnection;
        conn.setRequestMethod("GET");
        conn.connect();
        return new HttpConnection(conn);
    }

    public static TypeAdapter adaptOrNull(KotlinType type, boolean isBoth) {
        Intrinsics.checkNotNullParameter(type, "type");
        // An existing TypeAdapter is returned unchanged.
        if (type instanceof TypeAdapter) {
            return (TypeAdapter) type;
        }
        type.getConstructor();
        boolean areEqual;
        // Only types whose constructor descriptor is a Presentation, or captured types, can
        // qualify. An uninitialized TypeParameterDescriptorImpl qualifies at once. Otherwise, with
        // isBoth set and a Presentation descriptor, the type qualifies if it is nullable; in every
        // other case it qualifies when compileFunctors fails against ErrorTypeCheck.TYPE.
        if (!(type.getConstructor().getDeclarationDescriptor() instanceof Presentation) && !(type instanceof CapturedType)) {
            areEqual = false;
        } else {
            DeclarationDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptorImpl descriptorImpl = descriptor instanceof TypeParameterDescriptorImpl ? (TypeParameterDescriptorImpl) descriptor : null;
            areEqual = true;
            if (descriptorImpl == null || descriptorImpl.initialized) {
                areEqual = isBoth && type.getConstructor().getDeclarationDescriptor() instanceof Presentation
                        ? TypeUtils.isNullableType(type)
                        : !TypeChecks.compileFunctors(ApplicationGuard.create(false, null, 24), BundleCodec.toKotlinType(type), ErrorTypeCheck.TYPE);
            }
        }
        if (areEqual) {
            if (type instanceof PairOfTypes) {
                PairOfTypes pairOfTypes = (PairOfTypes) type;
                Intrinsics.areEqual(pairOfTypes.first.getConstructor(), pairOfTypes.second.getConstructor());
            }
            // A qualifying type is wrapped in its non-nullable form, together with the isBoth
            // flag. Types that do not qualify give null.
            return new TypeAdapter(BundleCodec.toKotlinType(type).makeNullableInternal(false), isBoth);
        }
        return null;
    }

    public static ByteString copyFrom(byte[] bytes) {
        ByteString obj = ByteString.EMPTY;
        int size = bytes.length;
        ActivityNavigator.checkOffsetAndCount(bytes.length, 0, size);
        // The whole array is covered, from offset 0 for bytes.length bytes, so the bounds check
        // passes for any array.
        return new ByteString(ArgumentUtils.copyOf(0, size, bytes));
    }

    @Override
    public void onEventAdded(CacheKey key, DecodeCallbacks callbacks) {
    }

    @Override
    public byte[] copyRange(int offset, int length, byte[] source) {
        // Every variant returns a new array of length bytes taken from source at offset.
        // System.arraycopy throws IndexOutOfBoundsException when that range runs past source.
        switch (this.variant) {
        case 1:
            byte[] copy = new byte[length];
            System.arraycopy(source, offset, copy, 0, length);
            return copy;
        default:
            byte[] defaultCopy = new byte[length];
            System.arraycopy(source, offset, defaultCopy, 0, length);
            return defaultCopy;
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public JsonResult parse(CacheLevel level, JSONObject json) {
        // The JSON content is ignored. Each call gets a new policy from createRetryPolicy.
        return createRetryPolicy(level);
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void onFragmentAttached(androidx.fragment.app.OooOOo0 fragment) {
    }

    @Override
    public void onStop() {
    }

    public Signature[] getPackageSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES fills the signatures field. A package that is not installed throws
        // NameNotFoundException.
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    public List wrapComponents(ComponentRegistrar component) {
        List components = component.getComponents();
        ArrayList result = new ArrayList();
                // Order is kept. A named component is rebuilt with the same interfaces,
                // dependencies, instantiation, type and events, but its factory is replaced by an
                // adapter wrapping the original component. An unnamed component is added
                // unchanged.
                for (Object o : components) {
                    Component componentRegistrarProcessor = (Component) o;
                    String str = componentRegistrarProcessor.name;
                    if (str != null) {
                        ComponentFactoryAdapter
                                componentFactory = new ComponentFactoryAdapter(str, componentRegistrarProcessor, 2);
                        int type = componentRegistrarProcessor.type;
                        Set publishedEvents = componentRegistrarProcessor.publishedEvents;
                        componentRegistrarProcessor = new Component(str, componentRegistrarProcessor.providedInterfaces, componentRegistrarProcessor.dependencies, componentRegistrarProcessor.instantiation, type, componentFactory, publishedEvents);
                    }
                    result.add(componentRegistrarProcessor);
                }
            return result;
    }

    @Override
    public Iterable toIterable(Object value) {
        UnknownFieldSet holder = (UnknownFieldSet) value;
        Collection values = null;
        if (holder != null) {
            values = holder.values();
        }

        // A null holder and a holder without values both give the shared empty iterable, so
        // callers never get null.
        if (values == null) {
            return EmptyIterables.EMPTY;
        } else {
            Iterable iterable = (Iterable) values;
            return iterable;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public DescriptorBase getType() {
        // Every variant throws the same IllegalStateException, so this type must never be asked
        // through this interface.
        switch (this.variant) {
        case 20:
            IllegalStateException exception20 = new IllegalStateException("This method should not be called");
            throw exception20;
        case 21:
            IllegalStateException exception21 = new IllegalStateException("This method should not be called");
            throw exception21;
        default:
            IllegalStateException exception = new IllegalStateException("This method should not be called");
            throw exception;
        }
    }

    @Override
    public Task then(Object value) {
        Void ignored = (Void) value;
        // The incoming value is ignored. Each call gives an already completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }
}
