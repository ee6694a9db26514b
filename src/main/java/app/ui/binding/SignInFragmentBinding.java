/*
 * Abstract base for a sign-in form binding. The constructor stores a link text, a sign-in button
 * and the phone input, the last under the field name inputField, and forwards the root view and
 * local field count to ViewDataBinding. The view model and fragment fields are mutable and null
 * until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignInFragmentBinding extends ViewDataBinding {

    public SignInFragmentBinding(final Object _bindingComponent, final View _root
            , final int localFieldCount, final android.widget.ImageView imageView
            , final com.google.android.material.card.MaterialCardView layout
            , final android.widget.TextView linkText
            , final com.google.android.material.button.MaterialButton signInButton
            , final androidx.appcompat.widget.AppCompatEditText inputPhone
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.linkText = linkText;
        this.signInButton = signInButton;
        this.inputField = inputPhone;
    }
    public final android.widget.TextView linkText;
    public final com.google.android.material.button.MaterialButton signInButton;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM viewModel;
    public ua.com.wl.presentation.screens.auth.sign_in.SignInFragment fragment;
}
