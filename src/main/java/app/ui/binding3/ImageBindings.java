package app.ui.binding3;

import androidx.appcompat.widget.AppCompatImageView;

import app.diff.ImageLoaderKt;

public final class ImageBindings {

    /** Bind image. */
    public static final void bindImage(AppCompatImageView view, String imageFileName) {
        // Trailing arguments are left as given; only the file name varies per view.
        ImageLoaderKt.loadImage(view, imageFileName, 0, 0, 0, null, 60);
    }
}
