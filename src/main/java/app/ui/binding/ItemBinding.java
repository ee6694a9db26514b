/*
 * Abstract data-binding base for an item layout whose only bound value is the ShopIcon in
 * shopIcon.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.db.model.embedded.shop.ShopIcon;

public abstract class ItemBinding extends ViewDataBinding {


    public ShopIcon shopIcon;

    public ItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
