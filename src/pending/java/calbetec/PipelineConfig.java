package calbetec;

/**
 * Every part may be null, and the no-arg constructor leaves them all null. The initialized flag
 * starts false and this class never sets it.
 */
public final class PipelineConfig implements ContentSpec {
    public final SplashAdHolder renderer;
    public final ItemSource loader;
    public final AnimatedProperty decoder;
    public final AnimatedNumber encoder;
    public final AnimatedProperty transformer;
    public final AnimatedNumber cache;
    public final AnimatedNumber listener;
    public final AnimatedNumber callback;
    public final AnimatedNumber executor;
    public boolean initialized;

    public PipelineConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public PipelineConfig(SplashAdHolder renderer, ItemSource loader, AnimatedProperty decoder, AnimatedNumber encoder, AnimatedProperty transformer, AnimatedNumber cache, AnimatedNumber listener, AnimatedNumber callback, AnimatedNumber executor) {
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

    /**
     * Always returns null, so callers must handle a spec that yields no content.
     */
    @Override
    public final RenderContent resolve(DrawableHost drawableHost, Composition composition, AnimationOwner animationOwner) {
        return null;
    }
}
