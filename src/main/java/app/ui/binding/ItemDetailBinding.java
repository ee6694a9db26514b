/*
 * Abstract base for an order promotion detail layout. It holds the bound OrderPromotion and the
 * card, title, divider, subtitle, price and status views for a subclass to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.order.model.promotion.OrderPromotion;

public abstract class ItemDetailBinding extends ViewDataBinding {

    /**
     * Stays null until it is assigned; nothing in this class reads it.
     */
    public OrderPromotion item;

    /**
     * The layout argument is accepted but not stored, so only the six other views can be reached
     * as fields.
     */
    public ItemDetailBinding(Object bindingComponent, View root_, int localFieldCount,
                             MaterialCardView cardView, MaterialTextView titleText, View divider,
                             MaterialTextView subtitleText, MaterialTextView priceText,
                             LinearLayoutCompat layout, MaterialTextView statusText) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }


    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final View divider;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final MaterialTextView statusText;

}
