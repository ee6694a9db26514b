/*
 * Click handler that sends the held fragment's NavController to the profile destination.
 */
package app.mainactivity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ua.wl.lviv_croissants.R;

/**
 * Opens the consumer's profile from the card screen.
 */
public final class CardProfileClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public CardProfileClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null fragment makes the click do nothing.
        if (fragment != null) {
            // findNavController only works when the fragment sits inside a navigation host.
            NavHostFragment.findNavController(fragment).navigate(R.id.profile);
        }
    }
}
