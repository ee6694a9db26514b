/*
 * Base binding for the shops list screen. It holds the add button, the shops RecyclerView and its
 * SwipeRefreshLayout, plus a ShopsFragmentVM variable that a subclass fills in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopsFragmentBinding extends ViewDataBinding {



    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final RecyclerView shopsRecycler;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // variables
    public ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM viewModel;

    /**
     * Stores the add button, recycler and refresh layout in argument order, and passes the root
     * and local field count on to ViewDataBinding.
     */
    public ShopsFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , @NonNull RecyclerView shopsRecycler
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.shopsRecycler = shopsRecycler;
        this.refreshLayout = refreshLayout;
    }

}
