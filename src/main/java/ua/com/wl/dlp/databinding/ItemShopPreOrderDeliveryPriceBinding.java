/*
 * Abstract binding for a pre-order delivery price row made of two text views, one for the price
 * range and one for the delivery price. The constructor stores both and registers no local fields;
 * because they share a type, their argument order matters.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemShopPreOrderDeliveryPriceBinding extends ViewDataBinding {

    public final MaterialTextView pricesRangeTextView;
    public final MaterialTextView deliveryPriceTextView;

    public ItemShopPreOrderDeliveryPriceBinding(DataBindingComponent bindingComponent, View root
        , MaterialTextView pricesRangeTextView, MaterialTextView deliveryPriceTextView
    ) {
        super(bindingComponent, root, 0);
        this.pricesRangeTextView = pricesRangeTextView;
        this.deliveryPriceTextView = deliveryPriceTextView;
    }
}
