/*
 * Base binding for the chain screen layout, holding a bindable ChainFragmentVM plus the container,
 * scroll view, content layout, image, list and pull-to-refresh views, all assigned once in the
 * constructor and fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.chain.ChainFragmentVM;

public abstract class ChainFragmentBinding extends ViewDataBinding {

    /**
     * vM is a plain public field, so assigning it directly only stores the reference and neither
     * notifies observers nor schedules a rebind.
     */
    @Bindable
    public ChainFragmentVM vM;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameter order differs from the field order: imageView comes second, right after
     * container, so callers must pass the views by parameter position.
     */
    public ChainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat container, AppCompatImageView imageView, NestedScrollView scrollView, androidx.appcompat.widget.LinearLayoutCompat contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

        this.imageView = imageView;

        this.scrollView = scrollView;

        this.contentLayout = contentLayout;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

    }

}
