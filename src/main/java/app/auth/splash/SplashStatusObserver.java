/*
 * Updates the splash screen when the network status changes. The first two statuses hide the
 * fragment's root layout, and the second also calls scheduleSplash. A null status or any later
 * status only turns the progress indicator off.
 */
package app.auth.splash;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import app.ui.binding.SplashFragmentBinding;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

import ua.com.wl.data.system.NetworkHelper;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;

public final class SplashStatusObserver<T> implements Observer<NetworkHelper.Status> {

    public final SplashFragment fragment;

    public SplashStatusObserver(SplashFragment fragment) {
        this.fragment =  fragment;
    }

    @Override
    public void onChanged(NetworkHelper.Status status) {
        if (status != null) {
            // branches follow the declaration order of NetworkHelper.Status
            switch (status.ordinal()) {
                case 0: {
                    SplashFragment fragment = this.fragment;
                    int cut = SplashFragment.initialValue;
                    // The binding and its root layout are both null-checked, so a missing view
                    // skips the hide instead of throwing.
                    SplashFragmentBinding binding = (SplashFragmentBinding) fragment.binding;
                    if (binding != null) {
                        LinearLayoutCompat linearLayoutCompat = binding.rootLayout;
                        if (linearLayoutCompat != null) {
                            ViewExtKt.hide(linearLayoutCompat);
                        }
                    }
                    // Returning here leaves the progress indicator as it is; only the fall-through
                    // path at the end changes it.
                    return;
                }
                case 1: {
                    SplashFragment fragment = this.fragment;
                    int cut = SplashFragment.initialValue;
                    SplashFragmentBinding binding = (SplashFragmentBinding) fragment.binding;
                    if (binding != null) {
                        LinearLayoutCompat linearLayoutCompat = binding.rootLayout;
                        if (linearLayoutCompat != null) {
                            ViewExtKt.hide(linearLayoutCompat);
                        }
                    }
                    // Runs after the hide, so the layout is already hidden when the splash is
                    // scheduled.
                    fragment.scheduleSplash();
                    return;
                }
                default:
                    break;
            }
        }
        // Reached for a null status and for every ordinal above 1; e.g. a third Status constant
        // lands here.
        SplashFragment fragment = this.fragment;
        int cut = SplashFragment.initialValue;
        fragment.setProgressVisible(false);
    }
}
