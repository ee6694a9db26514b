/*
 * Shows or hides the home fragment's header view to follow a Boolean flag.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.HomeFragmentBinding;

import ua.com.wl.presentation.screens.home.HomeFragment;

public final class HomeVisibilityObserver<T> implements Observer {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object o) {
        Boolean isActive = (Boolean) o;
        // An update that arrives while the fragment has no binding is skipped.
        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
        if (binding != null) {
            View headerView = binding.headerView;
            if (headerView != null) {
                androidx.core.view.ViewKt.setVisible(headerView, isActive);
            }
        }
    }

    public HomeVisibilityObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
