/*
 * Glide request manager that makes every request use this app's typed classes: as builds
 * GlideRequestBuilder objects, and default options set here are turned into GlideRequestOptions.
 * This keeps the typed chains from GlideRequestBuilder working from the first call.
 */
package app.diff;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends RequestManager {
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // The new builder shares this manager's glide and context, so its request is tied to this
        // manager.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * The cast relies on the superclass creating bitmap and drawable requests through as, which is
     * overridden above; without that override both casts would throw ClassCastException.
     */
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Bitmap requests start from the shared bitmap decode options.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are already GlideRequestOptions pass through as the same object. Any other
     * options are first copied onto a fresh GlideRequestOptions through applyOptions, and only
     * then stored by the superclass.
     */
    @Override
    public void setRequestOptions(RequestOptions options) {
        // Plain options are wrapped into the app's own options type
        super.setRequestOptions(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().applyOptions(options) : options);
    }
}
