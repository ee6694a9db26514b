package app.ui.main.feature.common.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click bindings that leave the current screen.
 */
public final class NavigationBindings {

    private NavigationBindings() {
    }

    /**
     * The view closes the screen of fragment and returns to the one below it.
     */
    public static void setCloseProfileClick(View view, Fragment fragment) {
        view.setOnClickListener(v -> {
            if (fragment != null) {
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        });
    }
}
