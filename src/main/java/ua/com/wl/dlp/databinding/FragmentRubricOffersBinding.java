/*
 * Abstract binding for the rubric offers screen that keeps the list, its swipe-refresh wrapper and
 * a Compose host, plus a view model slot. The constructor stores the three views and registers two
 * local fields; its argument order is list, Compose view, then refresh layout.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public abstract class FragmentRubricOffersBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ComposeView composeView;
    /**
     * Stays null until assigned, because the constructor never sets it.
     */
    public RubricOffersFragmentVM mViewModel;

    public FragmentRubricOffersBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView, ComposeView composeView, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.composeView = composeView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
