/*
 * Loads a named image into an image view, passing the same no-image drawable for all three
 * drawable arguments.
 */
package app.ui.binding3;

import androidx.appcompat.widget.AppCompatImageView;

import app.diff.ImageLoaderKt;
import com.ua.wl.lviv_croissants.R;

public final class ImageBindings {

    /** Bind image. */
    public static final void loadImage(AppCompatImageView view, String imageFileName) {
        ImageLoaderKt.loadImage(view, imageFileName, R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, null);
    }
}
