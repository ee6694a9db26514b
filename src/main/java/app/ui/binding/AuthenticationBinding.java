package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

/**
 * Base for the authentication screen. The icon and email card arguments are not kept; only the
 * login button and email input are.
 */
public abstract class AuthenticationBinding extends ViewDataBinding {
    public AuthenticationFragmentVM viewModel;
    public AuthenticationBinding(Object bindingComponent, View root_, int localFieldCount,
                                 MaterialButton loginButton, ImageView iconView, AppCompatEditText emailInput, MaterialCardView emailInputLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.loginButton = loginButton;
        this.emailInput = emailInput;
    }

    public final MaterialButton loginButton;
    public final AppCompatEditText emailInput;
}
