/*
 * Each time the profile changes, draws a CODE_128 barcode of the profile's qrCode into an
 * ImageView, sized to the view's current width and height.
 */
package app.home;

import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;

import androidx.lifecycle.Observer;

import app.profile2.Profile;

public final class BarcodeObserver<T> implements Observer {
    public final ImageView imageView;

    @Override
    public void onChanged(Object o) {
        Profile profile = (Profile) o;
        try {
            ImageView view = imageView;
            String qrCode;
            // A null profile or a null code is encoded as the empty string.
            if (profile != null) {
                qrCode = profile.qrCode;
            } else {
                qrCode = null;
            }
            view.setImageBitmap(ua.com.wl.utils.BarcodeBitmapEncoder.encode(qrCode == null ? "" : qrCode, BarcodeFormat.CODE_128,
                    view.getWidth(), imageView.getHeight()));
        } catch (Exception e) {
            // Any exception while encoding clears the image, so no barcode from an earlier profile
            // stays on screen.
            imageView.setImageBitmap(null);
        }
    }

    public BarcodeObserver(ImageView imageView) {
        this.imageView = imageView;
    }
}
