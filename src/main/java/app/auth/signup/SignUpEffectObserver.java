/*
 * Handles successful AuthState results on the sign-up screen. Idle shows a dialog saying the SMS
 * code was sent, and NavigateToPersonalInfo moves on to the personal-info destination. Results
 * that are not Success, and any other AuthState values, are ignored here.
 */
package app.auth.signup;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import ua.com.wl.core.extensions.navigation.NavigationExtKt;
import app.promotion.state.ResultState;
import app.auth.sms.AuthState;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class SignUpEffectObserver<T> implements Observer {
    public final SignUpFragment fragment;

    // Called with each new observed value
    @Override
    public void onChanged(Object o) {
        ResultState resultState = (ResultState) o;
        if (resultState instanceof ResultState.Success) {
            // A Success holding anything other than an AuthState throws ClassCastException at this
            // cast.
            AuthState data = (AuthState) ((ResultState.Success) resultState).data;
            if (data instanceof AuthState.Idle) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
                String string = fragment.getString(R.string.sign_in_alert_message_sms_code_sent);
                Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str\u2026rt_message_sms_code_sent)");
                common.ui.extensions.context.dialogs.MessageDialogs.createMessageDialog(requireContext, string).show();
            } else if (data instanceof SignUpNavigation.NavigateToPersonalInfo) {
                // The controller is looked up for the signUpFragment destination. When the lookup
                // returns null, the event is dropped and no navigation happens.
                final NavController navController = NavigationExtKt.findNavControllerForDestination(fragment, R.id.signUpFragment);
                if (navController != null) {
                    final int navId = R.id.personal_info;
                    // An empty bundle is passed, so the personal-info destination receives no
                    // arguments from this call.
                    final Bundle args = new Bundle();
                    navController.navigate(navId, args);
                }
            }
        }
    }

    public SignUpEffectObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
