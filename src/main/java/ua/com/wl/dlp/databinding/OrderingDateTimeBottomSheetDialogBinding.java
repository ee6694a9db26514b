/*
 * Holds direct references to the continue button, the date NumberPicker and the TimePicker of a
 * date-and-time bottom sheet layout, so callers use these views without looking them up.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderingDateTimeBottomSheetDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialButton continueButton;
    public final NumberPicker datePicker;
    public final TimePicker timePicker;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Passes zero to the superclass as the count of observed fields, which matches
     * LOCAL_FIELD_COUNT; the three views are stored as given and cannot be replaced later.
     */
    public OrderingDateTimeBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton continueButton, NumberPicker datePicker, TimePicker timePicker) {
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }
}
