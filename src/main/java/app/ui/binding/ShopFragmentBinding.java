/*
 * Abstract base for the shop screen binding. It holds the ShopFragmentVM variable and keeps nine
 * views from the layout for a subclass to bind, among them two RecyclerViews, a nested scroll view
 * and a swipe-refresh layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    /**
     * Null until a subclass assigns it; this class never reads it.
     */
    public ShopFragmentVM viewModel;
    public ShopFragmentBinding(Object bindingComponent, View root_, int localFieldCount,
                               MaterialTextView titleText, RecyclerView listView, LinearLayoutCompat headerLayout,
                               LinearLayoutCompat footerLayout, AppCompatImageView iconView, NestedScrollView scrollView,
                               LinearLayoutCompat bottomLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Each view argument is stored in a final field, so the set of views is fixed for the
        // binding's lifetime.
        super(bindingComponent, root_, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = listView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.listView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The fields are public and final, so screens read the views directly but cannot replace them.
     */
    public final MaterialTextView titleText;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat headerLayout;
    public final LinearLayoutCompat footerLayout;
    public final AppCompatImageView iconView;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat bottomLayout;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
}
