/*
 * Gives the person-count bottom sheet code final references to its continue button and its
 * NumberPicker, both passed in by the caller.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderingPersonCountBottomSheetDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialButton continueButton;
    public final NumberPicker picker;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The zero passed to the superclass is the observed-field count; it equals LOCAL_FIELD_COUNT,
     * so no field listeners are set up.
     */
    public OrderingPersonCountBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton continueButton, NumberPicker picker) {
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.picker = picker;
    }
}
