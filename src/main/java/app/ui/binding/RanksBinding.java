/*
 * Abstract data-binding base for a ranks screen: a RecyclerView list inside a SwipeRefreshLayout,
 * plus the RanksFragmentVM that subclasses bind to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public abstract class RanksBinding extends ViewDataBinding {
    public final RecyclerView ranksList;
    public final SwipeRefreshLayout swipeRefresh;

    public RanksFragmentVM viewModel;

    /**
     * localFieldCount passes through unchanged as the number of observable slots the subclass may
     * register.
     */
    public RanksBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView ranksList, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, view, localFieldCount);
        this.ranksList = ranksList;
        this.swipeRefresh = swipeRefresh;
    }
}
