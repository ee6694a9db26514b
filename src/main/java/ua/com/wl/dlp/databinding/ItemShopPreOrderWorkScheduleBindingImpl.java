/*
 * Binds one pre-order work schedule row, holding the day and time text views passed to the
 * constructor. setVariable accepts only binding id 4. invalidateAll marks the whole binding dirty
 * and requests a rebind. executeBindings clears the dirty flags and writes to neither view.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule;

public class ItemShopPreOrderWorkScheduleBindingImpl extends ItemShopPreOrderWorkScheduleBinding {

    /**
     * Maps the day and time view ids to binding indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.time, 2);
    }

    public ItemShopPreOrderWorkScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialTextView dayView, MaterialTextView timeView) {
        super(bindingComponent, root, dayView, timeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 2 is the full-rebind bit; any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it.
                mDirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the schedule item; it is only type-checked here
        if (4 == variableId) {
            ShopPreOrderSchedule schedule = (ShopPreOrderSchedule) variable;
        }
        else {
            // Returning false for any other id lets the caller see that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset runs under the lock that invalidateAll uses, so it cannot interleave with
            // a concurrent flag write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
