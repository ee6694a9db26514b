/*
 * Click listener that moves the given fragment's navigation back one level through its
 * NavController when a view is tapped.
 */
package app.cities.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public NavigateUpClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
    }
}
