/*
 * Configures Glide for the app by setting default request options and replacing the disk and
 * memory caches with fixed-size ones. Manifest parsing is turned off, so Glide modules declared in
 * the manifest are not loaded.
 */
package ua.com.wl.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public final class GlideAppModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // These apply to every request unless overridden: GIF animation off, no transformations,
        // ARGB_8888 decoding, CENTER_OUTSIDE downsampling, and PNG encoding at quality 100. Only
        // the original source data is cached on disk.
        final RequestOptions requestOptions =
                new RequestOptions()
                        .set(GifOptions.DISABLE_ANIMATION, true)
                        .dontTransform()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                        .encodeFormat(Bitmap.CompressFormat.PNG)
                        .encodeQuality(100)
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
        builder.setDefaultRequestOptions(requestOptions);
        // 250 MiB (262,144,000 bytes) in the app's internal cache directory; the memory cache
        // below holds 50 MiB (52,428,800 bytes) with LRU eviction.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 250 * 1024 * 1024));
        builder.setMemoryCache(new LruResourceCache(50 * 1024 * 1024));
    }
}
