/*
 * Declares the referral dialog's views, an editable code field with an apply button and a scan
 * button, together with the bindable ReferralDialogVM. ReferralDialogBindingImpl supplies the
 * views from the layout and keeps the field in step with the view model's invite code.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public abstract class ReferralDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText codeEditText;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialButton scanButton;
    @Nullable
    @Bindable
    public ReferralDialogVM viewModel;

    /**
     * The argument order matches the mapped slots 1, 2 and 3 that the subclass passes in.
     */
    public ReferralDialogBinding(Object bindingComponent, View root, int localFieldCount,
                AppCompatEditText codeEditText, MaterialButton applyButton, MaterialButton scanButton) {
        super(bindingComponent, root, localFieldCount);
        this.codeEditText = codeEditText;
        this.applyButton = applyButton;
        this.scanButton = scanButton;
    }
}
