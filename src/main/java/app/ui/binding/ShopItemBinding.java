/*
 * Base binding for one shop list row, carrying the Shop model and the ShopsAdapter view holder as
 * bindable variables, plus the card, icon and details views assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.data.db.model.shop.Shop;
import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter;

public abstract class ShopItemBinding extends ViewDataBinding {

    @Bindable
    public Shop itemModel;

    /**
     * Like itemModel, this is a plain public field, so assigning it directly does not notify or
     * rebind.
     */
    @Bindable
    public ShopsAdapter.ShopItemViewHolder viewHolder;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat detailsLayout;

    /**
     * detailsLayout comes before iconView in the parameter list, the reverse of the field order,
     * so callers must pass the views by position.
     */
    public ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, androidx.appcompat.widget.LinearLayoutCompat detailsLayout, AppCompatImageView iconView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;

        this.iconView = iconView;

        this.detailsLayout = detailsLayout;

    }

}
