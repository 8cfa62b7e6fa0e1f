/*
 * A Lottie content model that only stores the nine values given at construction (a SplashAdHolder,
 * an ItemSource and seven animatable values) plus an initialized flag. toContent returns null, so
 * a layer gets no Content object from it.
 */
package calbetec;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class PipelineConfig implements ContentModel {
    public final SplashAdHolder renderer;
    public final ItemSource loader;
    public final AnimatableValue decoder;
    public final AnimatableFloatValue encoder;
    public final AnimatableValue transformer;
    public final AnimatableFloatValue cache;
    public final AnimatableFloatValue listener;
    public final AnimatableFloatValue callback;
    public final AnimatableFloatValue executor;
    /**
     * Starts false in both constructors, and no method here reads it.
     */
    public boolean initialized;

    /**
     * Leaves all nine values null, so any reader of these fields must handle null.
     */
    public PipelineConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public PipelineConfig(SplashAdHolder renderer, ItemSource loader, AnimatableValue decoder, AnimatableFloatValue encoder, AnimatableValue transformer, AnimatableFloatValue cache, AnimatableFloatValue listener, AnimatableFloatValue callback, AnimatableFloatValue executor) {
        this.initialized = false;
        this.renderer = renderer;
        this.loader = loader;
        this.decoder = decoder;
        this.encoder = encoder;
        this.transformer = transformer;
        this.cache = cache;
        this.listener = listener;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final Content toContent(LottieDrawable drawableHost, LottieComposition composition, BaseLayer animationOwner) {
        return null;
    }
}
