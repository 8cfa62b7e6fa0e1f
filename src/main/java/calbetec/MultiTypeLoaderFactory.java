/*
 * Builds Glide data rewinders, choosing the rewinder by type: a ByteBufferRewinder, a
 * PassThroughRewinder for any object, or a ParcelFileDescriptorRewinder. Each typed build casts
 * its input to the class getDataClass reports for that type.
 */
package calbetec;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class MultiTypeLoaderFactory implements DataRewinder.Factory {

    // 0 handles ByteBuffer, 1 is the fallback for any object, other values handle ParcelFileDescriptor.
    public final int type;

    public MultiTypeLoaderFactory(int i) {
        this.type = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // No data class exists for the fallback type, so asking for one throws.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object obj) {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ByteBufferRewinder(byteBuffer);
            case 1:
                // The object is wrapped without a cast, so this branch accepts any input.
                return new PassThroughRewinder(obj, 10);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }
    }
}
