/*
 * Declares the views of an offer card, a card holding title, divider, price, discount and name
 * views, plus a bindable OfferPromotion that a generated subclass turns into view content. The
 * constructor stores the views it receives so subclasses and callers can reach them through
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.offer.promotion.OfferPromotion;

public abstract class OfferCardBinding extends ViewDataBinding {


    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView titleTextView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialTextView priceTextView;
    @NonNull
    public final MaterialTextView discountTextView;

    public final MaterialTextView nameTextView;

    /**
     * Starts null; this class only declares it.
     */
    @Nullable
    @Bindable
    public OfferPromotion viewModel;

    /**
     * Each view argument is stored unchanged, and the two price-related text views are kept apart
     * so the price and the discount can be set separately.
     */
    public OfferCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, MaterialTextView titleTextView, View dividerView, MaterialTextView priceTextView, MaterialTextView discountTextView, LinearLayoutCompat priceLayout, MaterialTextView nameTextView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleTextView = titleTextView;
        this.dividerView = dividerView;
        this.priceTextView = priceTextView;
        this.discountTextView = discountTextView;
        this.nameTextView = nameTextView;
    }

}
