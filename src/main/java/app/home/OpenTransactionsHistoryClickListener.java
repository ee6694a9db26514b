/*
 * On click, navigates from the held fragment to the transactions history destination with no
 * arguments.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ua.wl.lviv_croissants.R;

public final class OpenTransactionsHistoryClickListener implements View.OnClickListener {
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // A null fragment makes the click do nothing. NavHostFragment.findNavController throws if
        // the fragment is not inside a navigation host.
        if (fragment != null) {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(R.id.transactionsHistoryFragment, null);
        }
    }

    public OpenTransactionsHistoryClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
