/*
 * Abstract data-binding base for a card list item. It keeps the card, its action button and its
 * image view, and holds the Chain that the item shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.db.model.shop.Chain;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView imageView;


    /**
     * Chain value for this card. It is a plain public field, so assigning it does not request a
     * rebind.
     */
    public Chain chain;

    public CardItemBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView card, AppCompatImageButton actionButton, AppCompatImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.card = card;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }
}
