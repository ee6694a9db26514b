/*
 * Applies each observed PromotionsFilter to the promotions view model. The stored
 * "promotion_filter" navigation result is removed first. Then any running filter job in the view
 * model is cancelled and the new filter applied.
 */
package promotions.list;

import androidx.lifecycle.Observer;



import kotlinx.coroutines.Job;

import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter;

public final class PromotionsFilterObserver<T> implements Observer {
    public final PromotionsFragment fragment;

    public PromotionsFilterObserver(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PromotionsFilter promotionsFilter = (PromotionsFilter) o;
        AppExtKt.removeNavigationResult(this.fragment, "promotion_filter");
        PromotionsFragmentVM promotionsFragmentVM = this.fragment.viewModel;
        // Without a view model the filter is dropped, although the navigation result has already
        // been removed.
        if (promotionsFragmentVM != null) {
            // Cancel the previous filter job before launching a new one
            Job job = promotionsFragmentVM.job;
            if (job != null) {
                // A null cause makes Job.cancel use its default CancellationException.
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            promotionsFragmentVM.applyFilter(promotionsFilter);
        }
    }
}
