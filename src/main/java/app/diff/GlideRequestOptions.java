/*
 * Typed Glide option set: most overrides call the RequestOptions method and narrow the result to
 * GlideRequestOptions so that chained calls keep this type. encodeFormat, encodeQuality and format
 * are the exceptions: they write their values through set themselves. applyOptions is the entry
 * GlideRequestManager uses to turn plain options into this type.
 */
package app.diff;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Objects;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float multiplier) {
        // For example, 0.25f loads at a quarter of the target's width and height.
        return (GlideRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        // Skips only the memory cache; disk caching is still governed by diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestOptions transform(Transformation transformation) {
        // The superclass passes true as the second argument.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions options) {
        // Merges the given options into this object; applyOptions does the same merge under a name
        // that does not override.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After this call, a locked instance that is changed hands back a changed copy instead of
        // throwing, so a shared default set is left as it was.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        // Gives an independent copy; change a copy rather than a set shared by several requests.
        return (GlideRequestOptions) super.clone();
    }


    @Override
    public GlideRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions encodeFormat(Bitmap.CompressFormat format) {
        // The null check runs before set, so a null format throws NullPointerException with this
        // message and leaves the options unchanged.
        Option option = BitmapEncoder.COMPRESSION_FORMAT;
        Objects.requireNonNull(format, "Argument must not be null");
        return (GlideRequestOptions) set(option, format);
    }

    @Override
    public GlideRequestOptions encodeQuality(int quality) {
        // The int is boxed to an Integer for set; for example, 80 asks for JPEG or WEBP at quality
        // 80, while PNG output ignores quality.
        return (GlideRequestOptions) set(BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    @Override
    public GlideRequestOptions error(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    public GlideRequestOptions fallback(int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @Override
    public GlideRequestOptions format(DecodeFormat format) {
        Objects.requireNonNull(format, "Argument must not be null");
        // Writing both keys makes still bitmaps and GIF frames decode with the same DecodeFormat;
        // writing only one would leave the other at its default.
        return (GlideRequestOptions) set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
    }

    @Override
    public GlideRequestOptions lock() {
        // Sets the lock flag and returns this without any copy.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        // Fixes the decode size; for example, override(300, 300) ignores the size the target
        // reports.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(Option option, Object value) {
        // Every option write passes through here, including those of encodeFormat, encodeQuality
        // and format, so a change to set affects all three.
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * Calls the superclass apply directly, which gives the same result as the apply override
     * above; GlideRequestManager.setRequestOptions uses it to copy plain options.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }
}
