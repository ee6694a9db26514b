/*
 * Abstract base for an offers rubric item layout. It holds the bound OffersRubricResponse together
 * with its image and title views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.offers.OffersRubricResponse;

public abstract class ItemImageBinding extends ViewDataBinding {
    public OffersRubricResponse item;
    /**
     * The card and container views are accepted but not stored; only the image and title views are
     * kept.
     */
    public ItemImageBinding(Object bindingComponent, View root_, int localFieldCount,
                            MaterialCardView cardView, ImageView imageView,
                            ConstraintLayout container, TextView titleText) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public final ImageView imageView;
    public final TextView titleText;
}
