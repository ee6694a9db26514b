/*
 * Holds the continue button and a platform DatePicker of the profile date bottom sheet, so callers
 * work with the picker directly.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileDatePickerBottomSheetDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialButton continueButton;
    public final DatePicker datePicker;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Zero observed fields are passed up, matching LOCAL_FIELD_COUNT; both views are kept as
     * given.
     */
    public ProfileDatePickerBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton continueButton, DatePicker datePicker) {
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.datePicker = datePicker;
    }
}
