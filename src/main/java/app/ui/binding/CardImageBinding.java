/*
 * Abstract binding base for a card layout that keeps its card view and image view, plus an Offer
 * reference for the displayed data.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.wl.dlp.data.db.entities.offer.Offer;

public abstract class CardImageBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    /**
     * The constructor assigns only the two views, so this is null until set.
     */
    public Offer offer;

    public CardImageBinding(Object bindingComponent, View root, int localFieldCount,
                            MaterialCardView cardView, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
