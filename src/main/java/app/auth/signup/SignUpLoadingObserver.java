/*
 * Shows loading and error dialogs for the sign-up screen from a ResultState stream, keeping each
 * dialog it opens in the fragment's dialog field. Idle closes that dialog. Empty replaces it with
 * a wait dialog, and Error replaces it with a message dialog titled by alert_error.
 */
package app.auth.signup;

import android.content.Context;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class SignUpLoadingObserver<T> implements Observer {
    public final SignUpFragment fragment;

    // Called with each new observed value
    @Override
    public void onChanged(Object o) {
        // The value must be a ResultState. Because Success does nothing, a wait dialog opened by
        // Empty stays until an Idle or an Error arrives.
        ResultState resultState = (ResultState) o;
        if (resultState instanceof ResultState.Idle) {
            fragment.dismissDialog();
        } else if (resultState instanceof ResultState.Empty) {
            SignUpFragment target = fragment;
            // dismissDialog runs before the dialog field is reassigned, so the previously held
            // dialog is handled before its reference is overwritten.
            target.dismissDialog();
            Context requireContext = target.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            target.dialog = CommonExtKt.showProgressDialog(requireContext, null, target.getString(R.string.alert_wait), false, false, null, null);
        } else if (resultState instanceof ResultState.Success) {
        } else if (resultState instanceof ResultState.Error) {
            ResultState.Error error = (ResultState.Error) resultState;
            SignUpFragment target = fragment;
            Context requireContext = target.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The error text is resolved with the fragment's context before the old dialog is
            // dismissed and the message dialog replaces it.
            String errorMessage = error.getErrorMessage(requireContext);
            target.dismissDialog();
            Context dialogContext = target.requireContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
            target.dialog = CommonExtKt.showMessageDialog(dialogContext, target.getString(R.string.alert_error), errorMessage, true, true, null, null, null, null);
        }
    }

    public SignUpLoadingObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
