/*
 * Typed image-request options built on BaseOptions. Each setter either delegates to the base
 * implementation or sets an Option directly, then casts the result to GlideOptions so chained
 * calls keep the subtype. The static xxxOf factories start from a new GlideOptions and apply one
 * setting. The six no-argument factories instead build one instance lazily, apply autoClone, and
 * cache it in a static field that later calls reuse. Methods with a _2 or _3 suffix hold the typed
 * logic. The same-named overloads that return Options only forward to them, so changes belong in
 * the suffixed versions.
 */
package com.dalrira.textmessages.data.util_sms;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calbetec.AnimationOptions;
import calbetec.BaseOptions;
import calbetec.BoxingKt;
import calbetec.CacheKey;
import calbetec.CenterCropTransform;
import calbetec.CircleCropTransform;
import calbetec.DecodeFormat;
import calbetec.DiskCacheStrategy;
import calbetec.DownsampleStrategy;
import calbetec.EncoderOptions;
import calbetec.FitCenterTransform;
import calbetec.FrameTimeOption;
import calbetec.ImageTransformation;
import calbetec.MultiTransformation;
import calbetec.Option;
import calbetec.Options;
import calbetec.Priority2;
import calbetec.ResourceDecoder;
import calbetec.TimeoutOption;

public final class GlideOptions extends BaseOptions implements Cloneable {
    /**
     * Cached shared instances, one for each no-argument factory below. Each stays null until its
     * factory's first call, after which that factory returns the same object.
     */
    @Nullable
    private static GlideOptions centerCropTransform2 = null;

    @Nullable
    private static GlideOptions centerInsideTransform1 = null;

    @Nullable
    private static GlideOptions circleCropTransform3 = null;

    @Nullable
    private static GlideOptions fitCenterTransform0 = null;

    @Nullable
    private static GlideOptions noAnimation5 = null;

    @Nullable
    private static GlideOptions noTransformation4 = null;

    @NonNull
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull ImageTransformation transformation) {
        // Goes through transform(transformation), which calls the two-argument transform with
        // true. optionalTransform_2 makes the same call with false.
        return new GlideOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            // The chain of new instance, centerCrop_2 and autoClone runs only while the field is
            // null. Later calls return the cached object without rebuilding it.
            centerCropTransform2 = new GlideOptions().centerCrop_2().autoClone();
        }
        return centerCropTransform2;
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideTransform1;
    }

    @NonNull
    @CheckResult
    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropTransform3;
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> cls) {
        // Unlike the cached no-argument factories, every xxxOf factory builds a new GlideOptions
        // on each call, so its result is never shared between callers.
        return new GlideOptions().decode(cls);
    }

    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new GlideOptions().encodeFormat_2(compressFormat);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeQualityOf(int quality) {
        // quality is passed through unchanged, with no range check in this class.
        return new GlideOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorOf(int resourceId) {
        return new GlideOptions().error(resourceId);
    }

    @NonNull
    @CheckResult
    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions().fitCenter_2().autoClone();
        }
        return fitCenterTransform0;
    }

    @NonNull
    @CheckResult
    public static GlideOptions formatOf(@NonNull DecodeFormat decodeFormat) {
        return new GlideOptions().format_2(decodeFormat);
    }

    @NonNull
    @CheckResult
    public static GlideOptions frameOf(long frameTime) {
        return new GlideOptions().frame_2(frameTime);
    }

    @NonNull
    @CheckResult
    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions().dontAnimate_2().autoClone();
        }
        return noAnimation5;
    }

    @NonNull
    @CheckResult
    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformation4;
    }

    @NonNull
    @CheckResult
    public static <T> GlideOptions option(@NonNull Option option, @NonNull T t) {
        return new GlideOptions().set(option, t);
    }

    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(int width, int height) {
        // Width and height pass through unchanged. The single-size overload below routes through
        // override_2 instead, so overrideOf(200) becomes override(200, 200).
        return new GlideOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(int size) {
        return new GlideOptions().override_2(size);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority2 priority) {
        return new GlideOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static GlideOptions signatureOf(@NonNull CacheKey key) {
        return new GlideOptions().signature(key);
    }

    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplierOf(float multiplier) {
        return new GlideOptions().sizeMultiplier(multiplier);
    }

    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public static GlideOptions timeoutOf(int timeout) {
        // Goes through timeout_2, which stores the value under TimeoutOption.TIMEOUT instead of
        // calling a base-class setter.
        return new GlideOptions().timeout_2(timeout);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public GlideOptions centerCrop_2() {
        // Pairs the CENTER_CROP downsample strategy with a CenterCropTransform in a single
        // transform call, so the two are always set together.
        return (GlideOptions) transform(DownsampleStrategy.CENTER_CROP, new CenterCropTransform());
    }

    @NonNull
    @CheckResult
    public GlideOptions disallowHardwareConfig_2() {
        // set is reached through the Options type, and its result is cast back to GlideOptions so
        // the chain stays typed. The same pattern appears in the other methods that set an Option
        // directly.
        return (GlideOptions) ((Options) this).set(ResourceDecoder.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
    }

    @NonNull
    @CheckResult
    public GlideOptions dontAnimate_2() {
        return (GlideOptions) ((Options) this).set(AnimationOptions.HARDWARE_CONFIG_THRESHOLD, Boolean.TRUE);
    }

    @NonNull
    @CheckResult
    public GlideOptions encodeFormat_2(@NonNull Bitmap.CompressFormat compressFormat) {
        Option option = EncoderOptions.COMPRESS_FORMAT;
        // The null check comes before set, so the format is checked before it is stored under
        // EncoderOptions.COMPRESS_FORMAT.
        BoxingKt.checkNotNull(compressFormat, "Argument must not be null");
        return (GlideOptions) ((Options) this).set(option, compressFormat);
    }

    @NonNull
    @CheckResult
    public GlideOptions fitCenter_2() {
        // Unlike centerCrop_2, this goes through transformWithDownsample with the flag true,
        // pairing FIT_CENTER downsampling with a FitCenterTransform.
        return (GlideOptions) transformWithDownsample(DownsampleStrategy.FIT_CENTER, new FitCenterTransform(), true);
    }

    @NonNull
    @CheckResult
    public GlideOptions format_2(@NonNull DecodeFormat decodeFormat) {
        BoxingKt.checkNotNull(decodeFormat);
        return (GlideOptions) ((Options) this).set(ResourceDecoder.DECODE_FORMAT, decodeFormat).set(AnimationOptions.LISTENER_TIMEOUT, decodeFormat);
    }

    @NonNull
    @CheckResult
    public GlideOptions frame_2(long frameTime) {
        // frameTime is autoboxed to a Long when it is passed to set.
        return (GlideOptions) ((Options) this).set(FrameTimeOption.FRAME_TIME, frameTime);
    }

    @NonNull
    @CheckResult
    public GlideOptions optionalCircleCrop_2() {
        // Mirrors centerCrop_2's downsampling but uses the optional path and a
        // CircleCropTransform.
        return (GlideOptions) optionalTransform(DownsampleStrategy.CENTER_CROP, new CircleCropTransform());
    }

    @NonNull
    @CheckResult
    @SafeVarargs
    @Deprecated
    public final GlideOptions transforms_2(@NonNull ImageTransformation... transformations) {
        // Always wraps the array in a MultiTransformation, even when it holds zero or one element.
        // transform_2 is the variant that handles those lengths separately.
        return (GlideOptions) transform(new MultiTransformation(transformations), true);
    }

    @NonNull
    @CheckResult
    public Options centerCrop() {
        // This overload and the eight that follow only forward to the suffixed methods. The
        // suffixed methods do the work and return GlideOptions, while these keep the Options
        // return type.
        return centerCrop_2();
    }

    @NonNull
    @CheckResult
    public Options disallowHardwareConfig() {
        return disallowHardwareConfig_2();
    }

    @NonNull
    @CheckResult
    public Options dontAnimate() {
        return dontAnimate_2();
    }

    @NonNull
    @CheckResult
    public Options encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return encodeFormat_2(compressFormat);
    }

    @NonNull
    @CheckResult
    public Options fitCenter() {
        return fitCenter_2();
    }

    @NonNull
    @CheckResult
    public Options format(@NonNull DecodeFormat decodeFormat) {
        return format_2(decodeFormat);
    }

    @NonNull
    @CheckResult
    public Options frame(long frameTime) {
        return frame_2(frameTime);
    }

    @NonNull
    @CheckResult
    public Options optionalCircleCrop() {
        return optionalCircleCrop_2();
    }

    @NonNull
    @CheckResult
    public Options timeout(int timeout) {
        return timeout_2(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull Options options) {
        // This override and the ones that follow call the BaseOptions implementation and cast its
        // result to GlideOptions. The cast requires the base method to return a GlideOptions,
        // either this instance or a copy.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> cls) {
        return (GlideOptions) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // Returns this rather than the base method's return value, so the caller gets back the
        // same instance after super.lock().
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority2 priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions set(@NonNull Option option, @NonNull Y y) {
        return (GlideOptions) super.set(option, y);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions signature(@NonNull CacheKey key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    public GlideOptions timeout_2(int timeout) {
        // The int is autoboxed and stored under TimeoutOption.TIMEOUT, with no range check in this
        // class.
        return (GlideOptions) ((Options) this).set(TimeoutOption.TIMEOUT, timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions transform(@NonNull ImageTransformation transformation) {
        // Required variant: calls the two-argument transform with true, while optionalTransform_2
        // makes the same call with false.
        return (GlideOptions) transform(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Casts the base clone to GlideOptions. The class implements Cloneable.
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    public Options optionalTransform(@NonNull ImageTransformation transformation) {
        // Forwards to optionalTransform_2, which holds the logic.
        return optionalTransform_2(transformation);
    }

    @NonNull
    @CheckResult
    public Options override(int size) {
        return override_2(size);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public Options optionalTransform(@NonNull Class cls, @NonNull ImageTransformation transformation) {
        // Class-scoped forwarding. optionalTransform_3 and transform_3 both call transform(cls,
        // transformation, flag), with false and true respectively, mirroring the unscoped pair.
        return optionalTransform_3(cls, transformation);
    }

    @NonNull
    @CheckResult
    public Options transform(@NonNull Class cls, @NonNull ImageTransformation transformation) {
        return transform_3(cls, transformation);
    }

    @Deprecated
    @NonNull
    @CheckResult
    public Options transforms(@NonNull ImageTransformation[] transformations) {
        // Deprecated name that forwards to transforms_2, which always builds a
        // MultiTransformation.
        return transforms_2(transformations);
    }

    @NonNull
    @CheckResult
    public Options transform(@NonNull ImageTransformation[] transformations) {
        // Forwards to transform_2, which chooses its path by array length.
        return transform_2(transformations);
    }

    @NonNull
    @CheckResult
    public GlideOptions override_2(int size) {
        // Square override that uses size for both width and height, so 64 becomes override(64,
        // 64).
        return (GlideOptions) ((Options) this).override(size, size);
    }

    @NonNull
    @CheckResult
    public GlideOptions optionalTransform_2(@NonNull ImageTransformation transformation) {
        // Passing false selects the optional path. This is the only difference from
        // transform(ImageTransformation).
        return (GlideOptions) transform(transformation, false);
    }

    @NonNull
    @CheckResult
    public <Y> GlideOptions optionalTransform_3(@NonNull Class<Y> cls, @NonNull ImageTransformation transformation) {
        return (GlideOptions) transform(cls, transformation, false);
    }

    /**
     * With three transformations, one MultiTransformation of all three is applied with the flag
     * true. With exactly one, it goes through transform(ImageTransformation). With an empty array,
     * the result of selfOrThrowIfLocked() is returned instead of this.
     */
    @NonNull
    @CheckResult
    @SafeVarargs
    public final GlideOptions transform_2(@NonNull ImageTransformation... transformations) {
        // Several transformations are combined, a single one is applied as is, none leaves the options unchanged.
        return (GlideOptions) (transformations.length > 1 ? transform(new MultiTransformation(transformations), true)
                : transformations.length == 1 ? ((Options) this).transform(transformations[0]) : selfOrThrowIfLocked());
    }

    @NonNull
    @CheckResult
    public <Y> GlideOptions transform_3(@NonNull Class<Y> cls, @NonNull ImageTransformation transformation) {
        // Required class-scoped variant. optionalTransform_3 makes the same call with false.
        return (GlideOptions) transform(cls, transformation, true);
    }
}
