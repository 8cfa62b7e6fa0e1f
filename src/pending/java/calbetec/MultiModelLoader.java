/*
 * Chooses one of three loading paths from the type code and casts the untyped delegate and extra
 * fields to whatever that path needs. Type 0 wraps a delegate loader's result together with
 * Resources. Type 1 turns android.resource URIs into bitmap resources using a BitmapPool. Any
 * other type decodes an InputStream with a ParserState taken from a shared pool, which is returned
 * to the pool after each decode.
 */
package calbetec;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiModelLoader implements ModelLoader {
    /**
     * Selects the branch in canHandle and decode. 0 and 1 are distinct paths, and every other
     * value uses the stream path.
     */
    public final int type;
    public final Object delegate;
    public final Object extra;

    public MultiModelLoader(int type, Object delegate, Object extra) {
        this.type = type;
        this.delegate = delegate;
        this.extra = extra;
    }

    /**
     * Builds the type 0 variant. Note that extra holds the Resources here, not the delegate.
     */
    public MultiModelLoader(Resources resources, ModelLoader delegate) {
        this.type = 0;
        this.extra = resources;
        this.delegate = delegate;
    }

    @Override
    public boolean canHandle(Object model, Options2 options) throws IOException {
        switch (type) {
            case 0:
                return ((ModelLoader) delegate).canHandle(model, options);
            case 1:
                return "android.resource".equals(((Uri) model).getScheme());
            default:
                // The stream path accepts every model without inspecting it.
                return true;
        }
    }

    @Override
    public ReleasableHolder decode(Object model, int width, int height, Options2 options) throws IOException {
        switch (type) {
            case 0:
                ReleasableHolder resolved = ((ModelLoader) delegate).decode(model, width, height, options);
                // A null from the delegate propagates as null instead of being wrapped.
                if (resolved == null) {
                    return null;
                }
                return new ResourceResult((Resources) extra, resolved);
            case 1:
                Uri uri = (Uri) model;
                ReleasableHolder fetched = ((ResourceLoader) delegate).load(uri, options);
                if (fetched == null) {
                    return null;
                }
                // The fetched holder is cast to ResultFuture, and its value is taken as the
                // Drawable to rasterize at the requested size.
                Drawable drawable = (Drawable) ((ResultFuture) fetched).get();
                return BoxingKt.toBitmapResource((BitmapPool) extra, drawable, width, height);
            default:
                InputStream inputStream = (InputStream) model;
                RecyclableStream recyclableStream;
                boolean shouldReleaseRecyclableStream;
                // A stream that is already recyclable belongs to the caller, so it is used
                // directly and not released here.
                if (inputStream instanceof RecyclableStream) {
                    recyclableStream = (RecyclableStream) inputStream;
                    shouldReleaseRecyclableStream = false;
                } else {
                    // A plain stream is wrapped using the ArrayPool held in extra, and this method
                    // owns the wrapper and must release it.
                    recyclableStream = new RecyclableStream(inputStream, (ArrayPool) extra);
                    shouldReleaseRecyclableStream = true;
                }
                ArrayDeque pool = ParserState.pool;
                ParserState parserState;
                // The pool is a static shared queue, so polling and offering both lock it. poll
                // returns null when the queue is empty, which leads to creating a new state.
                synchronized (pool) {
                    parserState = (ParserState) pool.poll();
                }
                if (parserState == null) {
                    parserState = new ParserState();
                }
                parserState.input = recyclableStream;
                ObserverWrapper observer = new ObserverWrapper(parserState);
                EventLogger eventLogger = new EventLogger(recyclableStream, parserState);
                try {
                    ResourceDecoder resourceDecoder = (ResourceDecoder) delegate;
                    return resourceDecoder.decode(new DecodeContext(observer, resourceDecoder.bitmapPool, resourceDecoder.arrayPool), width, height, options, eventLogger);
                } finally {
                    // Return the state to the shared pool for reuse
                    parserState.output = null;
                    parserState.input = null;
                    ArrayDeque poolQueue2 = ParserState.pool;
                    synchronized (poolQueue2) {
                        poolQueue2.offer(parserState);
                    }
                    if (shouldReleaseRecyclableStream) {
                        recyclableStream.release();
                    }
                }
        }
    }
}
