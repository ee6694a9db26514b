/*
 * Exposes the continue button and the payment-type NumberPicker of a bottom sheet layout as final
 * fields that the constructor fills once.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderingPaymentTypeBottomSheetDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialButton continueButton;
    public final NumberPicker picker;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Reports zero observed fields to the superclass, consistent with LOCAL_FIELD_COUNT, because
     * this layout binds no observable data.
     */
    public OrderingPaymentTypeBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton continueButton, NumberPicker picker) {
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.picker = picker;
    }
}
