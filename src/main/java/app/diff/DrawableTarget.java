/*
 * Glide target that passes loaded and cleared drawables to two optional Kotlin callbacks instead
 * of drawing into a view. The width and height given to the constructor are the size Glide loads
 * the image at.
 */
package app.diff;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawableTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    public final Function1<? super Drawable, Unit> clearedCallback;
    public final Function2<? super Drawable, ? super com.bumptech.glide.request.transition.Transition, Unit> readyCallback;

    @Override
    public void onLoadCleared(Drawable drawable) {
        // A null callback turns the event into a no-op, so a caller may pass only the ready
        // callback.
        if (clearedCallback != null)
            clearedCallback.invoke(drawable);
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        if (readyCallback != null)
            readyCallback.invoke(drawable, transition);
    }

    /**
     * Width and height go to CustomTarget unchanged and are used unless a request sets its own
     * size with override.
     */
    public DrawableTarget(Function1<? super Drawable, Unit> clearedCallback, Function2<? super Drawable, ? super com.bumptech.glide.request.transition.Transition, Unit> readyCallback, int width, int height) {
        super(width, height);
        this.clearedCallback = clearedCallback;
        this.readyCallback = readyCallback;
    }
}
