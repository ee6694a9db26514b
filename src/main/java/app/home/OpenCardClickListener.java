/*
 * On click, switches the activity to landscape and then navigates from the home destination to the
 * card screen. The arguments enable back navigation and hide navigation.
 */
package app.home;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ua.wl.lviv_croissants.R;

import app.promotion.state.card.CardFragmentArgs;
import ua.com.wl.core.extensions.navigation.NavigationExtKt;

import ua.com.wl.presentation.screens.home.HomeFragment;

public final class OpenCardClickListener implements View.OnClickListener {
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // The cast requires the held fragment to be a HomeFragment. Any other Fragment throws
        // ClassCastException here.
        Activity activity = ((HomeFragment) fragment).getActivity();
        if (activity != null) {
            // The orientation is set even when no controller is found below, so the screen can
            // rotate without navigating.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        NavController controller = NavigationExtKt.findNavControllerForDestination(fragment, R.id.homeFragment);
        if (controller != null) {
            // The args object is built only so its three fields can be copied into a plain bundle
            // for navigate.
            CardFragmentArgs args = new CardFragmentArgs(true, 0, true);
            Bundle bundle = new Bundle();
            bundle.putBoolean("nav_back_supported", args.navBackSupported);
            bundle.putInt("orientation", args.orientation);
            bundle.putBoolean("hide_navigation", args.hideNavigation);
            controller.navigate(R.id.cardFragment, bundle);
        }
    }

    public OpenCardClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
