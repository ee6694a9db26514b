package ua.com.wl.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d.c.a.GlideBuilder;
import d.c.a.m.p.DiskCacheStrategy;
import d.c.a.m.p.a0.g;
import d.c.a.m.p.a0.h;
import d.c.a.o.AppGlideModule;
import d.c.a.q.RequestOptions;

public final class GlideAppModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /**
     * These defaults apply to every request unless a request overrides them: full-colour ARGB_8888
     * decoding, PNG encoding at quality 100.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        final RequestOptions requestOptions =
                new RequestOptions()
                        .set(d.c.a.m.r.g.i_2.b, true)
                        .f()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .downsample(DownsampleStrategy.c)
                        .encodeFormat(Bitmap.CompressFormat.PNG)
                        .i(100)
                        .diskCacheStrategy(DiskCacheStrategy.c);
        builder.setDefaultRequestOptions(requestOptions);
        // Disk cache is capped at 250 MiB (262,144,000 bytes) and memory cache at 50 MiB.
        builder.setDiskCache(new g(context, 250 * 1024 * 1024));
        builder.setMemoryCache(new h(50 * 1024 * 1024));
    }
}
