/*
 * Holds one untyped value whose meaning depends on the constructor used. Each interface method
 * casts value to the type it needs: an ArrayPool for writeTo, an int[2] for getViewBounds, a
 * ByteBuffer for updateDigest, a List for getType, a Function1 for invoke2, Resources for create,
 * a continuation for onComplete, and so on. A method called on a holder built for another purpose
 * therefore fails with ClassCastException. The typeTable constructor also rebuilds part of the
 * type list before storing it.
 */
package calbetec;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class MultiTypeHolder implements Invocable, Decoder, ModelLoaderFactory, OnUserEarnedRewardListener, FileWriter, OnCompleteListener, DigestUpdater, OnFailureListener {
    public Object value;

    public MultiTypeHolder(Object obj) {
        this.value = obj;
    }

    /**
     * From API level 30 the view is wrapped in Impl30 with mHost set; older levels get a
     * ResolverStore instead.
     */
    public MultiTypeHolder(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Impl30 impl30 = new Impl30(view, 29);
            impl30.mHost = view;
            this.value = impl30;
            return;
        }
        this.value = new ResolverStore(view, 29);
    }

    /**
     * The controller is stored in looperMain of an Impl30 that has no view.
     */
    public MultiTypeHolder(WindowInsetsController windowInsetsController) {
        Impl30 impl30 = new Impl30((View) null, 29);
        impl30.looperMain = windowInsetsController;
        this.value = impl30;
    }

    /**
     * The list is rewritten only when bit 0 of bitField is set; otherwise typeList is stored as it
     * is. For example, with firstNullable 2 and four types, entries 0 and 1 are kept and entries 2
     * and 3 are rebuilt with flagBoolean set and bit 2 added to their bitField.
     */
    public MultiTypeHolder(BoolMessage typeTable) {
        int indexOfFirstNullable;
        int nextIndex;
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List typeList = typeTable.typeList;
        if ((typeTable.bitField & 1) == 1) {
            indexOfFirstNullable = typeTable.firstNullable;
            Intrinsics.checkNotNullExpressionValue(typeList, "typeTable.typeList");
            ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(typeList, 10));
            int index = 0;
            for (Object next : typeList) {
                nextIndex = index + 1;
                // index turns negative only after int overflow, which is reported through
                // throwIndexOverflow.
                if (index < 0) {
                    ArrayLists.throwIndexOverflow();
                    throw null;
                }
                OptionsMessage optionsMessage = (OptionsMessage) next;
                // Types from the first nullable index onward are rebuilt as nullable.
                if (index >= indexOfFirstNullable) {
                    optionsMessage.getClass();
                    MessageBuilder5 newBuilder = OptionsMessage.newBuilder(optionsMessage);
                    newBuilder.flagBoolean = true;
                    newBuilder.bitField |= 2;
                    optionsMessage = newBuilder.buildPartial();
                    if (!optionsMessage.isInitialized()) {
                        throw new IncompleteMessageException();
                    }
                }
                arrayList.add(optionsMessage);
                index = nextIndex;
            }
            typeList = arrayList;
        }
        Intrinsics.checkNotNullExpressionValue(typeList, "run {\n        val origin… else originalTypes\n    }");
        this.value = typeList;
    }

    public MultiTypeHolder(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "produceNewData");
        this.value = function1;
    }

    /**
     * 11 selects the int[2] that getViewBounds writes screen coordinates into. Any other value
     * selects an 8-byte buffer, one long wide, for updateDigest.
     */
    public MultiTypeHolder(int i) {
        if (i != 11) {
            this.value = ByteBuffer.allocate(8);
        } else {
            this.value = new int[2];
        }
    }

    @Override
    public final boolean writeTo(Object obj, File file, Options2 options2) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.value;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try counts a failing close as a failure. Closing again in finally
            // then has no further effect on a FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes back to the pool on every path, success or failure.
            arrayPool.put(buffer);
        }
        return success;
    }

    /**
     * A null view gives an all-zero rectangle. Otherwise the screen position is written into the
     * held int[2] and combined with the view's current width and height.
     */
    public final JSONObject getViewBounds(View view) {
        if (view == null) {
            return RectJsonFactory.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        int[] location = (int[]) this.value;
        view.getLocationOnScreen(location);
        return RectJsonFactory.create(location[0], location[1], width, height);
    }

    @Override
    public final void updateDigest(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Long number = (Long) obj;
        messageDigest.update(keyBytes);
        synchronized ((ByteBuffer) this.value) {
            ((Buffer) (ByteBuffer) this.value).position(0);
            messageDigest.update(((ByteBuffer) this.value).putLong(number.longValue()).array());
        }
    }

    /**
     * Indexes the list stored by the typeTable constructor, so nullable rewriting has already been
     * applied.
     */
    public final OptionsMessage getType(int index) {
        return (OptionsMessage) ((List) this.value).get(index);
    }

    @Override
    public final Object invoke2(DataProducerInput input) {
        return ((Function1) this.value).invoke(input);
    }

    @Override
    public final ResourceFetcher create(FetchParams fetchParams) {
        ResourceFetcher decoder = fetchParams.getDecoder(Uri.class, InputStream.class);
        return new ContextLoader((Resources) this.value, decoder);
    }

    /**
     * The exception is checked first, so a failed task resumes with the wrapped exception even if
     * it was also cancelled. A cancelled task without an exception cancels the continuation.
     * Otherwise the continuation resumes with the task's result.
     */
    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.value;
        if (exception == null) {
            if (task.isCanceled()) {
                cancellableContinuation.cancel((Throwable) null);
                return;
            }
            cancellableContinuation.resumeWith(task.getResult());
            return;
        }
        cancellableContinuation.resumeWith(ResultKt.wrapException(exception));
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc instanceof SimpleException) {
            Logger logger = TokenRefreshState.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefreshState tokenRefreshState = (TokenRefreshState) ((CallbackRunnable) this.value).state;
            int delay = (int) tokenRefreshState.refreshTimeMillis;
            tokenRefreshState.refreshTimeMillis = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480
                    ? delay != 960 ? 30L : 960L
                    : 2L * tokenRefreshState.refreshTimeMillis;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            tokenRefreshState.expiryMillis = tokenRefreshState.refreshTimeMillis * 1000L + currentTimeMillis;
            logger.v(AnalyticsLogger.withPrefix(tokenRefreshState.expiryMillis, "Scheduling refresh for "));
            tokenRefreshState.tokenResponse.postDelayed(tokenRefreshState.listener, tokenRefreshState.refreshTimeMillis * 1000L);
        }
    }

    @Override
    public final void onAdLoaded() {
        TaskRunnable taskRunnable = (TaskRunnable) this.value;
        ((ConcurrentHashMap) ((ScarAdLoader) taskRunnable.firstArg).loadedAds).put(((CallerData) taskRunnable.thirdArg).first, (LoadedAd) taskRunnable.secondArg);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((ScarRewardedAdController) this.value).handler.onUserEarnedReward();
    }

    /**
     * value stays null until it is assigned, so every method that dereferences it fails first.
     */
    public MultiTypeHolder() {
    }
}
