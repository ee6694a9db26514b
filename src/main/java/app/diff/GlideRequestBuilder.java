/*
 * Typed Glide request builder: each override calls the same RequestBuilder method and narrows the
 * result to GlideRequestBuilder. Because of this, a chain such as
 * load(url).centerCrop().placeholder(id) keeps this type to the end. No override adds logic of its
 * own, so every option is stored exactly as the superclass stores it. GlideRequestManager.as
 * creates these builders, and that is what lets its asBitmap and asDrawable casts succeed.
 */
package app.diff;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.TransitionOptions;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each cast holds only while the superclass hands back an object of this class; if another builder
 * type came back, the call would fail at runtime with ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (GlideRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation transformation) {
        // The superclass passes true as the second argument, the same as in the options class.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener listener) {
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        // Takes any BaseRequestOptions, so a GlideRequestOptions set built once can be applied to
        // many builders.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        // The Integer is taken as a resource id, not as a URL or a file path.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Both model overloads go to the same generic load, so an Object model and a String model load the same way.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String model) {
        return (GlideRequestBuilder) super.load(model);
    }



    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Pairs DownsampleStrategy.CENTER_OUTSIDE with a new transformation object on every call,
        // so no instance is shared between requests.
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Chooses which data Glide keeps on disk for this request, independently of
        // skipMemoryCache.
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        // Sets the lock flag and returns this without any copy.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // This size replaces the one Glide would otherwise get from the target, such as the width
        // and height passed to a DrawableTarget.
        return (GlideRequestBuilder) super.override(width, height);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    /**
     * Normally reached through GlideRequestManager.as, which supplies the manager's own glide
     * instance and context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Clone a shared builder before changing it, so that the changes do not reach other users
        // of the same builder.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        // The drawable resource shown when the load fails.
        return (GlideRequestBuilder) super.error(resourceId);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> fallback(int resourceId) {
        // The drawable resource shown when the model passed to load is null.
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // The drawable resource shown while the load is still running.
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        // Typed override of priority, so callers get the builder back without a cast.
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    /**
     * For example, 0.5f first loads the same image at half the target size and shows it until the
     * full image is ready.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float multiplier) {
        // Typed override of thumbnail, so callers get the builder back without a cast.
        return (GlideRequestBuilder) super.thumbnail(multiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transition) {
        // The transition runs when the resource is shown, and the wildcard lets options written
        // for a supertype of TranscodeType be used.
        return (GlideRequestBuilder) super.transition(transition);
    }
}
