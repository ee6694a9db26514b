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

/**
 * Base binding for the sign-up screen. The fragment and viewModel variables stay null until they
 * are set after inflation.
 */
public abstract class SignUpFragmentBinding extends ViewDataBinding {

    public final AppCompatCheckBox agreeCheckBox;
    public final AutoCompleteTextView cityDropdown;
    public final AppCompatEditText emailInput;
    public SignUpFragment fragment;
    public final TextView privacyText;
    public final MaterialButton signUpButton;
    public final TextView termsText;
    public SignUpFragmentVM viewModel;

    /**
     * signUpLayout and logoView are accepted but never stored, so they are not reachable through
     * this binding. The other views are kept as fields.
     */
    public SignUpFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                 AutoCompleteTextView cityDropdown, MaterialCardView signUpLayout,
                                 MaterialButton signUpButton, ImageView logoView,
                                 TextView termsText, TextView privacyText,
                                 AppCompatEditText emailInput, AppCompatCheckBox agreeCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.cityDropdown = cityDropdown;
        this.signUpButton = signUpButton;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.emailInput = emailInput;
        this.agreeCheckBox = agreeCheckBox;
    }
}
