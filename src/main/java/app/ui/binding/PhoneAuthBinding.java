/*
 * Binds the phone-login screen to AuthenticationFragmentVM: the login-input LiveData fills the
 * phone field and decides whether the login button is enabled. The view model is observed as field
 * 1 and its loginInput LiveData as field 0. Changes to either set dirty bits 2 and 1,
 * invalidateAll sets bit 4, and any of the three makes executeBindings read the input again,
 * validate it and push it to both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.diff.StringValidatorsKt;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

public class PhoneAuthBinding extends AuthenticationBinding {

    /**
     * View with ID(s):
     * - logo_image_view: R.id.logo_image_view
     * - phoneNumberCardView: R.id.phoneNumberCardView
     */
    public static final SparseIntArray SPARSE_ARRAY = new SparseIntArray();

    static {
        // The logo and the phone card are found by id into slots 3 and 4; slots 0 to 2 are the
        // root, the phone field and the login button.
        PhoneAuthBinding.SPARSE_ARRAY.put(R.id.logo_image_view, 3);
        PhoneAuthBinding.SPARSE_ARRAY.put(R.id.phoneNumberCardView, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public PhoneAuthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, PhoneAuthBinding.SPARSE_ARRAY));
    }

    private PhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed fields: the loginInput LiveData and the view
        // model.
        super(
                bindingComponent, root, 2, (MaterialButton) bindings[2], (ImageView) bindings[3],
                (AppCompatEditText) bindings[1], (MaterialCardView) bindings[4]);
        loginButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.phoneEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuthenticationFragmentVM viewModel = this.viewModel;
        String loginInputValue = null;
        boolean validatedInput = false;
        // Mask 7 covers the input-change bit 1, the view-model bit 2 and the full-refresh bit 4.
        long inputDirtyFlags = dirtyFlags & 7L;
        if (inputDirtyFlags != 0L) {
            LiveData loginInput;
            if (viewModel != null) {
                // read vm.loginInput
                loginInput = viewModel.getLoginInput();
            } else {
                loginInput = null;
            }
            // A null LiveData, when there is no view model, drops any earlier observation under id
            // 0.
            updateLiveDataRegistration(0, loginInput);

            if (loginInput != null) {
                // read vm.loginInput.getValue()
                loginInputValue = (String) loginInput.getValue();
            }
            // The button is enabled only when the text matches the pattern +38(ddd)ddd-dd-dd in
            // full, where d is a digit; for example, +38(000)000-00-00 passes, while the same
            // digits without the brackets do not.
            validatedInput = StringValidatorsKt.matchesPattern(loginInputValue, "\\+38\\(\\d{3}\\)\\d{3}-\\d{2}-\\d{2}");
        }
        if (inputDirtyFlags != 0L) {
            this.loginButton.setEnabled(validatedInput);
            // The current value is written back to the field; TextViewBindingAdapter.setText is applied to the text
            // view the same way throughout these bindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, loginInputValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 falls inside mask 7, so the next pass reads and validates the input
            // again.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmLoginInput((LiveData<String>) object, fieldId);
            case 1:
                return onChangeVm((AuthenticationFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoginInput(LiveData<String> VmLoginInput, int fieldId) {
        // Only BR._all marks the input dirty, which happens when the observed LiveData emits.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(AuthenticationFragmentVM Vm, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            AuthenticationFragmentVM viewModel = (AuthenticationFragmentVM) variable;
            // Registering under id 1 swaps observation to the new view model; bit 2 then makes the
            // next pass fetch that model's loginInput again.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
