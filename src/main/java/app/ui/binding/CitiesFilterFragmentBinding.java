/*
 * Abstract binding for the city filter screen that exposes the close button, the city list and its
 * pull-to-refresh container, plus fragment and view model variables. The constructor sets the
 * views once. The implementation subclass fills the two variables through setVariable and reacts
 * to them when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public abstract class CitiesFilterFragmentBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView citiesList;
    public final SwipeRefreshLayout refreshLayout;

    public CitiesFilterFragment fragment;
    public CitiesFilterFragmentVM viewModel;

    public CitiesFilterFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, RecyclerView citiesList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.citiesList = citiesList;
        this.refreshLayout = refreshLayout;
    }
}
