/*
 * Base binding that holds the card and icon views of a card layout; subclasses pass both in once,
 * the fields never change afterwards, and no bindable variable is declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardIconBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView iconView;

    public CardIconBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, AppCompatImageView iconView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;

        this.iconView = iconView;

    }

}
