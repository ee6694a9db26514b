/*
 * Binding for the payment-type sheet that binds nothing. executeBindings only resets the dirty
 * flag and hasPendingBindings reads it, so a rebind after invalidateAll changes no view. The id
 * table maps the hint, the payment_type_picker view and the continue button to slots 1, 2 and 3.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

public class OrderingPaymentTypeBottomSheetDialogBindingImpl extends OrderingPaymentTypeBottomSheetDialogBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tip_number_of_persons, 1);
        sViewsWithIds.put(R.id.payment_type_picker, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read of dirtyFlags sits inside the lock so that a value written by invalidateAll on
        // another thread is seen here.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableIndex, Object value) {
        return true;
    }

    public OrderingPaymentTypeBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton continueButton, NumberPicker picker) {
        super(bindingComponent, root, continueButton, picker);
    }
}
