/*
 * Passes a non-empty rank list to the ranks fragment's adapter. A null or empty emission is
 * ignored, so the list already shown stays on screen.
 */
package ua.com.wl.presentation.screens.ranks2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.adapter.BaseListAdapter;

import ua.com.wl.presentation.screens.ranks.RanksFragment;

public final class RanksObserver<T> implements Observer {
    public final RanksFragment ranksFragment;

    public RanksObserver(RanksFragment ranksFragment) {
        this.ranksFragment = ranksFragment;
    }

    @Override
    public void onChanged(Object o) {
        List ranks = (List) o;
        if (!(ranks == null || ranks.isEmpty())) {
            // Mask 2 tells the Kotlin default stub to use the boolean parameter's default, so the
            // false here is a placeholder.
            BaseListAdapter.submitData$default(this.ranksFragment.adapter, ranks, false, 2, null);
        }
    }
}
