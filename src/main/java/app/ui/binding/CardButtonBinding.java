/*
 * Declares the view references and the bound shop item for a card layout that holds an action
 * button and a thumbnail image. The constructor fixes the three views, while item stays a plain
 * mutable field with no change notification in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.data.db.model.shop.Shop;

public abstract class CardButtonBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView thumbnailImage;

    public Shop item;

    public CardButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, AppCompatImageButton actionButton, AppCompatImageView thumbnailImage) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.actionButton = actionButton;
        this.thumbnailImage = thumbnailImage;
    }
}
