package app.auth.splash;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;

import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment$observeWorker$1$1;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment$observeWorker$1$2;

/**
 * Drives dialogs from the state of a background work request.
 */
public final class SplashWorkObserver<T> implements Observer<WorkInfo> {

    public final SplashFragment fragment;

    public SplashWorkObserver(SplashFragment fragment) {
        this.fragment =  fragment;
    }

    @Override
    public final void onChanged(WorkInfo workInfo) {
        // A finished work always closes any open loading dialog first.
        if (workInfo != null) {
            if (AppExtKt.isWorkFinished(workInfo)) {
                SplashFragment fragment = this.fragment;
                int cut = SplashFragment.initialValue;
                fragment.dismissLoadingDialog();
            }
        }
        // Null info or succeeded work goes to the else branch and continues the flow.
        if (workInfo != null && !AppExtKt.isWorkSucceeded(workInfo)) {
            if (AppExtKt.isWorkRunning(workInfo)) {
                SplashFragment fragment = this.fragment;
                int cut = SplashFragment.initialValue;
                // Closes an earlier dialog so repeated running updates never stack dialogs.
                fragment.dismissLoadingDialog();
                SplashFragment splashFragment = this.fragment;
                Context requireContext = splashFragment.requireContext();
                splashFragment.loadingDialog = CommonExtKt.progressDialog(requireContext, null, this.fragment.getString(R.string.alert_wait), false, false, null, null, 122);
            } else if (AppExtKt.isWorkFailed(workInfo)) {
                SplashFragment fragment = this.fragment;
                int cut = SplashFragment.initialValue;
                // Failure shows the progress again; a dialog appears only when the work output
                // carries "error_msg".
                fragment.setProgressVisible(true);
                String outputString = AppExtKt.outputString(workInfo, "error_msg");
                if (outputString != null) {
                    SplashFragment target = this.fragment;
                    SplashFragment$observeWorker$1$2 retryListener = new SplashFragment$observeWorker$1$2(this);
                    // Replaces any open dialog with the error dialog offering close and retry.
                    target.dismissLoadingDialog();
                    Context requireContext = target.requireContext();
                    target.loadingDialog = CommonExtKt.messageDialog(requireContext, target.getString(R.string.alert_error), outputString, false, false, target.getString(R.string.action_close), null, target
                            .getString(R.string.action_retry), retryListener, 88);
                }
            }
        } else {
            // no info or succeeded work: continue in the view lifecycle scope
            d.e.c.w.l.d_2.N1(AppExtKt.viewLifecycleScope(this.fragment), null, null, new SplashFragment$observeWorker$1$1(this, null), 3, null);
        }
    }

}
