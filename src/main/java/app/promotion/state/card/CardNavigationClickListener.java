/*
 * Handles an up click from the card flow. It reads the display name of the current navigation
 * destination and forces landscape when that name is the card fragment id. It then pops one level
 * through the fragment's NavController. The NavController is looked up twice: once for the check
 * and once for navigateUp.
 */
package app.promotion.state.card;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class CardNavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public CardNavigationClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity;
        String destinationName = null;
        Fragment fragment = this.fragment;
        // With a null fragment, destinationName stays null, so both the orientation change and the navigation
        // are skipped.
        if (fragment != null) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // The current back-stack entry can be null. In that case destinationName stays null
            // and the landscape request is skipped.
            NavBackStackEntry navItem = navController.getCurrentBackStackEntry();
            if (navItem != null) {
                NavDestination navNode = navItem.getDestination();
                if (navNode != null) {
                    // For a destination with an id resource, getDisplayName gives the resource
                    // name. That name is the text compared with the card fragment id string below.
                    destinationName = navNode.getDisplayName();
                }
            }
        }
        // Returning to the card screen switches the activity back to landscape
        if (Intrinsics.areEqual(destinationName, "com.ua.wl.lviv_croissants:id/cardFragment") && (activity = this.fragment.getActivity()) != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        Fragment hostFragment = this.fragment;
        if (hostFragment != null) {
            Intrinsics.checkParameterIsNotNull(hostFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(hostFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // navigateUp runs whether or not the orientation changed. Its boolean result, which is
            // false when there is nothing to go up to, is ignored.
            navController.navigateUp();
        }
    }
}
