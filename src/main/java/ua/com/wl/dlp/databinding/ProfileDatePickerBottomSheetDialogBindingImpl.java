/*
 * Binding for the profile date sheet, which has no variables to bind. It keeps a dirty flag only
 * so the framework's pending-binding check and rebind cycle work, and a rebind merely clears that
 * flag. The id table holds three entries, the hint, the date picker and the button, at slots 1 to
 * 3.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

public class ProfileDatePickerBottomSheetDialogBindingImpl extends ProfileDatePickerBottomSheetDialogBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Unlike the ordering date-time sheet there is no layout container entry, so the indices
        // stop at 3.
        sViewsWithIds.put(R.id.tip_select_date_time, 1);
        sViewsWithIds.put(R.id.date_picker, 2);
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

    public ProfileDatePickerBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton continueButton, DatePicker datePicker) {
        super(bindingComponent, root, continueButton, datePicker);
    }
}
