/*
 * Abstract binding for the offer detail screen. It exposes the header and offer images, the title,
 * price, description, ingredients, weight and validity texts, a details layout, a share image, and
 * the scroll and refresh containers. It also holds fragment and view model variables, which
 * subclasses or callers fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

public abstract class OfferFragmentBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final ImageView offerImage;
    public final TextView titleText;
    public final LinearLayout detailsLayout;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView ingredientsText;
    public final TextView weightText;
    public final TextView validityText;
    public final ImageView shareImage;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Both variables stay null until assigned, and this class attaches no change notification to
     * them.
     */
    public OfferFragment fragment;
    public OfferFragmentVM viewModel;

    /**
     * Callers must pass all seventeen views in this exact positional order. Several share a type,
     * so a swap would still compile but bind the wrong view.
     */
    public OfferFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView headerImage, ImageView offerImage, TextView titleText, MaterialCardView headerCard, LinearLayout detailsLayout, TextView priceText, TextView secondHeader, TextView descriptionText, TextView ingredientsText, LinearLayout unusedLayout, TextView weightText, TextView validityText, RelativeLayout secondCard, ImageView shareImage, LinearLayoutCompat windowDecorActionBar, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.offerImage = offerImage;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.ingredientsText = ingredientsText;
        this.weightText = weightText;
        this.validityText = validityText;
        this.shareImage = shareImage;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }
}
