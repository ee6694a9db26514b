/*
 * Draws the profile's QR-code text as a CODE_128 barcode into the held ImageView each time the
 * observed value changes.
 */
package app.promotion.state.card;

import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;

import androidx.lifecycle.Observer;

import app.profile2.Profile;

public final class BarcodeObserver<T> implements Observer {
    public final ImageView imageView;

    public BarcodeObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        Profile profile = (Profile) value;
        try {
            ImageView view = this.imageView;
            String qrCode = null;
            if (profile != null) {
                qrCode = profile.qrCode;
            }
            // A null profile or null qrCode is encoded as an empty string. The bitmap is sized to
            // the view's current width and height, which are 0 until the view has been laid out.
            view.setImageBitmap(ua.com.wl.utils.BarcodeBitmapEncoder.encode(qrCode == null ? "" : qrCode, BarcodeFormat.CODE_128, view.getWidth(), this.imageView.getHeight()));
        } catch (Exception e) {
            // Any exception from encoding clears the image instead of leaving an old barcode or
            // letting the exception reach the observer.
            this.imageView.setImageBitmap(null);
        }
    }
}
