/*
 * Abstract data-binding base for an offer list item. It keeps the image, title, subtitle and icon
 * views, and holds the Offer plus the OffersAdapter view holder that the subclass binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.presentation.screens.offers.OffersAdapter;

public abstract class OfferItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView iconView;




    public OffersAdapter.OfferItemViewHolder viewHolder;

    public Offer offer;

    /**
     * Takes eight views but keeps only four. The card view, constraint layout and both
     * LinearLayoutCompat arguments are not stored, so they cannot be reached through this class.
     */
    public OfferItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageView, MaterialTextView titleText, MaterialCardView cardView, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, MaterialTextView subtitleText, LinearLayoutCompat secondLinearLayoutCompat, AppCompatImageView iconView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
}
