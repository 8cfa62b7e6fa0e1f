/*
 * Serves three roles. As a ResourceOpener2 it opens a raw resource as an AssetFileDescriptor and
 * closes it. As a FlowFactory, create builds a Decoder chosen by modelType. recordMmsRate inserts
 * the current time into the MMS rate table, and an SQLite failure there is logged and handed to
 * ArrayHelper rather than thrown. modelType is fixed per instance: 0 from the no-argument
 * constructor, 4 from the Context-only one, or the given value. INSTANCE has a null context.
 */
package calbetec;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.provider.Telephony;

import java.io.IOException;
import java.io.InputStream;

public final class RawResourceFactory implements FlowFactory, ResourceOpener2 {
    public static RawResourceFactory sInstance;
    public static final RawResourceFactory INSTANCE = new RawResourceFactory();
    public final int modelType;
    public Context context;

    public RawResourceFactory() {
        this.modelType = 0;
    }

    public RawResourceFactory(Context context, int i) {
        this.modelType = i;
        this.context = context;
    }

    public RawResourceFactory(Context context) {
        this.modelType = 4;
        new CallbackHolder(this, 3);
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    public void recordMmsRate() {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("sent_time", Long.valueOf(System.currentTimeMillis()));
        Context context = this.context;
        try {
            context.getContentResolver().insert(Telephony.Mms.Rate.CONTENT_URI, contentValues);
        } catch (SQLiteException e) {
            AdRegistry.INSTANCE.logError(e, "Catch a SQLiteException when insert: ", new Object[0]);
            ArrayHelper.checkSqliteException(context, e);
        }
    }

    @Override
    public Object openResource(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResourceFd(i);
    }

    @Override
    public void close2(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public Decoder create(EmojiMetadataRepo emojiMetadataRepo) {
        // Type 2 wraps this factory itself in a ContextLoader, and type 3 returns a FileFetcher
        // with argument 1. Every other type, including 0 and 4, builds an Integer-to-InputStream
        // loader from the repository and wraps that.
        switch (this.modelType) {
            case 2:
                Context context = this.context;
                return new ContextLoader(context, this);
            case 3:
                Context context2 = this.context;
                return new FileFetcher(context2, 1);
            default:
                Decoder loader = emojiMetadataRepo.build(Integer.class, InputStream.class);
                Context context3 = this.context;
                return new ContextLoader(context3, loader);
        }
    }
}
