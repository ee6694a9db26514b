/*
 * Abstract base for an order product details binding. It keeps the card, title, price and details
 * layout views and the Order item shown. The items table passed to the constructor is not kept as
 * a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.order.Order;

public abstract class ProductDetailsBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView priceText;

    public final LinearLayoutCompat detailsLayout;

    /**
     * Stays null until assigned, so readers must allow for null.
     */
    public Order item;

    public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
                                 MaterialTextView titleText, MaterialTextView priceText,
                                 LinearLayoutCompat detailsLayout,
                                 TableLayout itemsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.detailsLayout = detailsLayout;
    }

}
