package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

/**
 * Base for the authentication screen. The icon and phone card arguments are not kept; only the
 * login button and phone input are.
 */
public abstract class AuthenticationBinding extends ViewDataBinding {
    public AuthenticationFragmentVM viewModel;
    public AuthenticationBinding(Object bindingComponent, View root_, int localFieldCount,
                                 MaterialButton loginButton, ImageView iconView, AppCompatEditText phoneEditText, MaterialCardView phoneInputLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.loginButton = loginButton;
        this.phoneEditText = phoneEditText;
    }

    public final MaterialButton loginButton;
    public final AppCompatEditText phoneEditText;
}
