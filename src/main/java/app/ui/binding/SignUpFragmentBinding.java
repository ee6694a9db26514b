/*
 * Abstract binding base for a sign-up layout that keeps its city input, continue button, terms
 * text, request-code button, SMS code input and terms checkbox. It also holds fragment and view
 * model references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public abstract class SignUpFragmentBinding extends ViewDataBinding {

    public final AppCompatCheckBox termsCheckBox;
    public final AutoCompleteTextView cityInput;
    public final AppCompatEditText smsCodeInput;
    /**
     * The constructor assigns neither this nor viewModel, so both start null.
     */
    public SignUpFragment fragment;
    public final TextView requestCodeButton;
    public final MaterialButton continueButton;
    public final TextView termsText;
    public SignUpFragmentVM viewModel;

    /**
     * The parameter order differs from the field declaration order. Each view must be passed in
     * the position given here, or a view will land in the wrong field.
     */
    public SignUpFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                 AutoCompleteTextView cityInput, MaterialCardView cityLayout,
                                 MaterialButton continueButton, ImageView logoView,
                                 TextView termsText, TextView requestCodeButton,
                                 AppCompatEditText smsCodeInput, AppCompatCheckBox termsCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.cityInput = cityInput;
        this.continueButton = continueButton;
        this.termsText = termsText;
        this.requestCodeButton = requestCodeButton;
        this.smsCodeInput = smsCodeInput;
        this.termsCheckBox = termsCheckBox;
    }
}
