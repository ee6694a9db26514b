/*
 * Drives the sign-in screen from a WorkInfo stream. Running work shows a wait dialog and finished
 * work closes it. Success hands off to a coroutine result handler, and a failure that has a
 * message offers close and retry. A null WorkInfo is ignored.
 */
package app.auth.signin;

import androidx.work.WorkInfo;

import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;
import ua.com.wl.core.extensions.work.WorkInfoExtKt;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInWorkObserverSyncAction;
import ua.com.wl.presentation.screens.auth.sign_in.SignInWorkResultHandlerKt;

public final class SignInWorkObserver<T> implements Observer {
    public final SignInFragment fragment;

    // Called with each new observed value
    @Override
    public void onChanged(Object o) {
        WorkInfo workInfo = (WorkInfo) o;
        if (workInfo != null) {
            // This check stands apart from the state branches, so a succeeded or failed run first
            // closes the wait dialog and then shows its own result.
            if (WorkInfoExtKt.isFinished(workInfo)) {
                fragment.dismissDialog();
            }
            if (WorkInfoExtKt.isRunning(workInfo)) {
                fragment.showWaitDialog();
            } else if (WorkInfoExtKt.isSucceeded(workInfo)) {
                // The handler runs as a coroutine because handleWorkResult takes a continuation.
                // It receives this observer rather than the WorkInfo.
                kotlinx.coroutines.BuildersKt.launch(LfOwnersExtKt.getViewLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SignInWorkResultHandlerKt.handleWorkResult(this, continuation));
            } else if (WorkInfoExtKt.isFailed(workInfo)) {
                String errorMessage = WorkInfoExtKt.getErrorMessage(workInfo);
                // A failure without an error message does nothing beyond closing the dialog.
                if (errorMessage != null) {
                    SignInFragment target = fragment;
                    // The retry action wraps this observer, which ties the retry button back to
                    // the same observer and fragment.
                    target.showErrorDialog(errorMessage, target.getString(R.string.action_close), fragment.getString(R.string.action_retry),
                            new SignInWorkObserverSyncAction(this));
                }
            }
        }
    }

    public SignInWorkObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
