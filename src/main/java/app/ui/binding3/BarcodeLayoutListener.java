/*
 * Draws a barcode bitmap into an image view once the view has a laid-out size, because the bitmap
 * is sized from the view's width and height. It is registered as a global layout listener and
 * removes itself on the first callback, so each registration draws at most once. Drawing is
 * skipped when either dimension is still zero.
 */
package app.ui.binding3;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import ua.com.wl.data.properties.Configurator;

import app.coroutines.CommonExtKt;

/** Listener of barcode layout changing. */
public final class BarcodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AppCompatImageView imageView;
    public final int codeWidth;
    public final int codeHeight;
    public final Configurator.BarcodeFormat format;
    public final String content;

    public BarcodeLayoutListener(AppCompatImageView imageView,
                                 int codeWidth,
                                 int codeHeight,
                                 Configurator.BarcodeFormat format,
                                 String content) {
        this.imageView = imageView;
        this.codeWidth = codeWidth;
        this.codeHeight = codeHeight;
        this.format = format;
        this.content = content;
    }

    @Override
    public void onGlobalLayout() {
        // Removal comes before the size check, so a pass that finds a zero size draws nothing and
        // no later layout retries.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();
        if (imageWidth > 0 && imageHeight > 0) {
            // The view's current pixel size becomes the bitmap size; codeWidth and codeHeight are
            // passed on separately.
            Bitmap bitmap = CommonExtKt.createBarcodeBitmap(
                    imageWidth,
                    imageHeight,
                    codeWidth,
                    codeHeight,
                    format,
                    content
            );
            imageView.setImageBitmap(bitmap);
        }
    }

}
