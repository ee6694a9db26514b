/*
 * Binds the delivery price row without writing to its two text views, keeping mDirtyFlags under
 * the instance lock as its only state. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. setVariable recognises a single variable id whose value it casts and
 * then drops.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.shop.schedule.ShopPreOrderDeliveryPricesRange;

public class ItemShopPreOrderDeliveryPriceBindingImpl extends ItemShopPreOrderDeliveryPriceBinding {

    /**
     * Maps the two text view ids to indexes 1 and 2; it is built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prices_range_text_view, 1);
        sViewsWithIds.put(R.id.delivery_price_text_view, 2);
    }

    public ItemShopPreOrderDeliveryPriceBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialTextView pricesRangeTextView, MaterialTextView deliveryPriceTextView) {
        super(bindingComponent, root, pricesRangeTextView, deliveryPriceTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) is set here, so hasPendingBindings reads true until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        switch(localFieldId) {
            // Id 4 returns true after a cast that throws for a non-null value of another type; any
            // other id returns false, e.g. setVariable(7, x) yields false.
            case 4: {
                ShopPreOrderDeliveryPricesRange pricesRange = (ShopPreOrderDeliveryPricesRange) variable;
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
