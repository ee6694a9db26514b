/*
 * Reacts to successful AuthState results on the sign-in screen. Idle shows a dialog saying the SMS
 * code was sent, and NavigateAway starts the fragment's consumer sync. Results that are not
 * Success, and any other AuthState values, do nothing.
 */
package app.auth.signin;

import android.content.Context;

import app.promotion.state.ResultState;
import app.auth.sms.AuthState;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;

public final class SignInStateObserver<T> implements Observer {
    public final SignInFragment fragment;

    // Called with each new observed value
    @Override
    public void onChanged(Object o) {
        ResultState resultState = (ResultState) o;
        if (resultState instanceof ResultState.Success) {
            // The success data is cast to AuthState, so a Success carrying any other type throws
            // ClassCastException here.
            AuthState data = (AuthState) ((ResultState.Success) resultState).data;
            if (data instanceof AuthState.Idle) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
                String string = fragment.getString(R.string.sign_in_alert_message_sms_code_sent);
                Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str\u2026rt_message_sms_code_sent)");
                // The dialog is built from the context and the sms_code_sent string alone, and it
                // is shown right away without being stored.
                common.ui.extensions.context.dialogs.MessageDialogs.createMessageDialog(requireContext, string).show();
            } else if (data instanceof SignInNavigation.NavigateAway) {
                fragment.syncConsumers();
            }
        }
    }

    public SignInStateObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
