/*
 * Binding for the delivery-type sheet with no bound variables or expressions. Its only state is a
 * dirty flag that invalidateAll sets and executeBindings clears, which lets the framework skip
 * rebinding when nothing was invalidated. sViewsWithIds lists three layout ids, the hint, the
 * picker and the button, at slot indices 1 to 3.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

public class OrderingDeliveryTypeBottomSheetDialogBindingImpl extends OrderingDeliveryTypeBottomSheetDialogBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tip_number_of_persons, 1);
        sViewsWithIds.put(R.id.picker, 2);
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
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Setting the flag before requestRebind makes hasPendingBindings return true until the
     * scheduled executeBindings clears it.
     */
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

    public OrderingDeliveryTypeBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton continueButton, NumberPicker picker) {
        super(bindingComponent, root, continueButton, picker);
    }
}
