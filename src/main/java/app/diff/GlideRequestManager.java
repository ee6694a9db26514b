package app.diff;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Hands out GlideRequestBuilder for every request, so callers get the typed builders.
 */
public class GlideRequestManager extends d.c.a.i_2 {
    @Override
    public d.c.a.h j(Class resourceClass) {
        return new GlideRequestBuilder<>(f, this, resourceClass, g);
    }

    @Override
    public d.c.a.h k() {
        // Bitmap requests start from the shared options in p.
        return (GlideRequestBuilder) j(Bitmap.class).K_2(d.c.a.i_2.p);
    }

    @Override
    public d.c.a.h l() {
        return (GlideRequestBuilder) super.l();
    }

    public GlideRequestManager(d.c.a.c glide, d.c.a.n.l_2 lifecycle, d.c.a.n.q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options stored here are always GlideRequestOptions, so later copies keep the narrowed type.
     */
    @Override
    public void p(d.c.a.q.e options) {
        // Plain options are wrapped into the app's own options type
        super.p(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().applyOptions(options) : options);
    }
}
