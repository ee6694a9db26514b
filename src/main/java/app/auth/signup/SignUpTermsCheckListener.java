/*
 * Forwards each change of the terms checkbox to the sign-up view model as a TermsAccepted event
 * that carries the new checked state.
 */
package app.auth.signup;

import android.widget.CompoundButton;

import app.promotion.state.LoadEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class SignUpTermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SignUpFragmentVM viewModel = (SignUpFragmentVM) fragment.viewModel;
        // Changes made while the fragment has no view model are dropped. Because the flow drops
        // equal values, TermsAccepted(true) is emitted again only after some other event has
        // replaced it.
        if (viewModel != null) {
            MutableStateFlow<LoadEvent> liveData = viewModel.uiEvents;
            if (liveData != null) {
                liveData.setValue(new SignUpAction.TermsAccepted(isChecked));
            }
        }
    }

    public SignUpTermsCheckListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
