/*
 * Abstract base for a product card binding that stores the card, image, availability text and
 * overlay container views, and holds the CouponResponse shown; subclasses decide how the item
 * affects the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.coupon.CouponResponse;

public abstract class ProductCardBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final MaterialTextView availableTextView;
    public final MaterialCardView cardView;
    public final ShapeableImageView imageView;

    /**
     * Null until setVariable assigns it; the shown subclass treats null as a coupon that is not
     * usable.
     */
    public CouponResponse item;

    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
                              MaterialTextView availableTextView, MaterialCardView cardView, ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.availableTextView = availableTextView;
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
