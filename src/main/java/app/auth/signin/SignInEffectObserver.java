/*
 * Maps a ResultState stream onto the sign-in fragment's dialogs. Idle closes the current dialog,
 * Empty shows a wait dialog, and Error opens an error dialog with a close button. Success leaves
 * the screen unchanged, and any other state is ignored.
 */
package app.auth.signin;

import android.content.Context;

import app.promotion.state.ResultState;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;

public final class SignInEffectObserver<T> implements Observer {
    public final SignInFragment fragment;

    // Called with each new observed value
    @Override
    public void onChanged(Object o) {
        // The observed value must be a ResultState, or this cast throws ClassCastException.
        // Because Success does nothing, a wait dialog opened by Empty stays up until an Idle
        // arrives.
        ResultState resultState = (ResultState) o;
        if (resultState instanceof ResultState.Idle) {
            fragment.dismissDialog();
        } else if (resultState instanceof ResultState.Empty) {
            fragment.showWaitDialog();
        } else if (resultState instanceof ResultState.Success) {
        } else if (resultState instanceof ResultState.Error) {
            ResultState.Error error = (ResultState.Error) resultState;
            SignInFragment target = fragment;
            Context requireContext = target.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Only the resolved message and the close label are supplied; the second and fourth
            // arguments are null.
            target.showErrorDialog(error.getErrorMessage(requireContext), null, fragment.getString(R.string.action_close), null);
        }
    }

    public SignInEffectObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
