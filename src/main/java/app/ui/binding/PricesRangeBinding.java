/*
 * Binds a two-line price layout whose texts are not data-bound. The constructor locates the prices
 * range and delivery price text views by id and passes them to the superclass. A prices range
 * variable is accepted but not stored, so executeBindings only clears the dirty flag, and
 * invalidateAll just sets bit 1 and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.shop.schedule.ShopPreOrderDeliveryPricesRange;

public class PricesRangeBinding extends TwoLineTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text views are found by id at indexes 1 and 2; the root ConstraintLayout takes index
        // 0.
        sViewsWithIds.put(R.id.prices_range_text_view, 1);
        sViewsWithIds.put(R.id.delivery_price_text_view, 2);
    }

    public PricesRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PricesRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delivery price view at index 2 is passed before the prices range view at index 1,
        // matching the superclass parameter order.
        super(
         bindingComponent,
         root,
         0,
         (MaterialTextView) bindings[2],
         (MaterialTextView) bindings[1]
        );
        (mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        // Storing this object on the root under the dataBinding tag lets the library find the
        // binding from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For id 4, a null value passes the cast, while an object of another type throws
        // ClassCastException; other ids return false.
        if (4 == variableId) {
            // the value is only type-checked; nothing in this layout is bound to it
            ShopPreOrderDeliveryPricesRange range = (ShopPreOrderDeliveryPricesRange) variable;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
