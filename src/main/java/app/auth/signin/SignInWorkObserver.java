package app.auth.signin;

import androidx.work.WorkInfo;

import app.ui.ext.AppExtKt;

import com.ua.wl.lviv_croissants.R;

import j.r.x;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$observeWorker$1$1;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$observeWorker$1$2;

/**
 * Tracks a WorkInfo stream; a null value is ignored.
 */
public final class SignInWorkObserver<T> implements x {
    public final SignInFragment fragment;

    // Called with each new observed value
    @Override
    public void d(Object o) {
        WorkInfo workInfo = (WorkInfo) o;
        if (workInfo != null) {
            // A finished job closes the dialog first, so the success or failure branch below
            // starts from no open dialog.
            if (AppExtKt.isWorkFinished(workInfo)) {
                fragment.dismissDialog();
            }
            if (AppExtKt.isWorkRunning(workInfo)) {
                SignInFragment.showWaitDialog(fragment);
            } else if (AppExtKt.isWorkSucceeded(workInfo)) {
                // On success the follow-up is launched in the view lifecycle scope, so it is tied
                // to the fragment's view.
                d.e.c.w.l.d_2.N1(AppExtKt.viewLifecycleScope(fragment), null, null, new SignInFragment$observeWorker$1$1(this, null),
                        3, null);
            } else if (AppExtKt.isWorkFailed(workInfo)) {
                String errorMessage = AppExtKt.outputString(workInfo, "error_msg");
                // A failed job with no "error_msg" output shows nothing at all.
                if (errorMessage != null) {
                    SignInFragment target = fragment;
                    target.showErrorDialog(errorMessage, target.getString(R.string.action_close), fragment.getString(R.string.action_retry),
                            new SignInFragment$observeWorker$1$2(this));
                }
            }
        }
    }

    public SignInWorkObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
