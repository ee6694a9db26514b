/*
 * Base binding for a booking card layout. It exposes the card, its title and subtitle text views,
 * and a PreOrder item variable that a subclass fills in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.orders.preorder.PreOrder;

public abstract class BookingCardBinding extends ViewDataBinding {



    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    // variables
    public PreOrder item;

    /**
     * Stores the three views positionally, so a subclass must pass the card first, then the title,
     * then the subtitle.
     */
    public BookingCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.card.MaterialCardView cardView
        , @NonNull com.google.android.material.textview.MaterialTextView titleText
        , @NonNull com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
