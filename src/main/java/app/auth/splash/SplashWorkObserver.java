/*
 * Mirrors a WorkManager job's progress on the splash fragment. Finished work dismisses any open
 * dialog. Running work shows a wait dialog. Failed work shows the progress indicator and, when the
 * work reports an error message, an error dialog whose retry action goes through
 * SplashWorkEnqueue. Null or succeeded info launches SplashWorkNavigation in the view lifecycle
 * scope.
 */
package app.auth.splash;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;

import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;
import ua.com.wl.core.extensions.work.WorkInfoExtKt;

import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashWorkEnqueue;
import ua.com.wl.presentation.screens.auth.splash.SplashWorkNavigation;

public final class SplashWorkObserver<T> implements Observer<WorkInfo> {

    public final SplashFragment fragment;

    public SplashWorkObserver(SplashFragment fragment) {
        this.fragment =  fragment;
    }

    @Override
    public final void onChanged(WorkInfo workInfo) {
        if (workInfo != null) {
            // This dismissal runs before the branches below, so failed work first loses its
            // previous dialog before the error dialog takes its place.
            if (WorkInfoExtKt.isFinished(workInfo)) {
                SplashFragment fragment = this.fragment;
                int cut = SplashFragment.initialValue;
                fragment.dismissLoadingDialog();
            }
        }
        if (workInfo != null && !WorkInfoExtKt.isSucceeded(workInfo)) {
            if (WorkInfoExtKt.isRunning(workInfo)) {
                SplashFragment fragment = this.fragment;
                int cut = SplashFragment.initialValue;
                // The old dialog is dismissed before loadingDialog is overwritten; otherwise the
                // earlier one would stay on screen with no reference left to close it.
                fragment.dismissLoadingDialog();
                SplashFragment splashFragment = this.fragment;
                Context requireContext = splashFragment.requireContext();
                splashFragment.loadingDialog = CommonExtKt.showProgressDialog(requireContext, null, this.fragment.getString(R.string.alert_wait), false, false, null, null);
            } else if (WorkInfoExtKt.isFailed(workInfo)) {
                SplashFragment fragment = this.fragment;
                int cut = SplashFragment.initialValue;
                fragment.setProgressVisible(true);
                String outputString = WorkInfoExtKt.getErrorMessage(workInfo);
                // Without an error message no dialog is shown, and only the progress indicator
                // stays visible.
                if (outputString != null) {
                    SplashFragment target = this.fragment;
                    // The retry listener is given this observer, which ties the retry action back
                    // to the same fragment.
                    SplashWorkEnqueue retryListener = new SplashWorkEnqueue(this);
                    target.dismissLoadingDialog();
                    Context requireContext = target.requireContext();
                    // Message dialog with close and retry buttons; only the retry button gets a
                    // listener, while close has none.
                    target.loadingDialog = CommonExtKt.showMessageDialog(requireContext, target.getString(R.string.alert_error), outputString, true, true, target.getString(R.string.action_close), null, target
                            .getString(R.string.action_retry), retryListener);
                }
            }
        } else {
            // no info or succeeded work: continue in the view lifecycle scope
            kotlinx.coroutines.BuildersKt.launch(LfOwnersExtKt.getViewLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SplashWorkNavigation(this).navigate(continuation));
        }
    }

}
