/*
 * Binding for the date-and-time sheet that binds no variables. It tracks a single dirty flag so
 * the data binding framework can ask whether a rebind is pending, and a rebind only clears that
 * flag. sViewsWithIds pairs layout view ids with binding slot indices, including the hint and the
 * layout container, which have no field in the base class.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

public class OrderingDateTimeBottomSheetDialogBindingImpl extends OrderingDateTimeBottomSheetDialogBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings resets it to
     * 0, both under the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tip_select_date_time, 1);
        sViewsWithIds.put(R.id.date_time_layout, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
        sViewsWithIds.put(R.id.time_picker, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }

    @Override
    public final void executeBindings() {
        // No view is updated here because no expression is bound; clearing the flag under the lock
        // makes hasPendingBindings report false afterwards.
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

    public OrderingDateTimeBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton continueButton, NumberPicker datePicker, TimePicker timePicker) {
        super(bindingComponent, root, continueButton, datePicker, timePicker);
    }
}
