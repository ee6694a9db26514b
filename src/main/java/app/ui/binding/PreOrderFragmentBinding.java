/*
 * Abstract base that keeps a title text, a subtitle text, an action button, a recycler view, a
 * nested scroll view and a swipe-refresh layout in final fields set by the constructor. The
 * constructor also forwards the root view and local field count to ViewDataBinding. The viewModel
 * field is mutable and stays null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreOrderFragmentBinding extends ViewDataBinding {

    /**
     * Parameters arrive in a fixed order from a subclass. Swapping two of the same type, such as
     * the title and subtitle texts, would still compile but bind the wrong views.
     */
    public PreOrderFragmentBinding(final Object _bindingComponent, final View _root
            , final int localFieldCount, final com.google.android.material.textview.MaterialTextView titleText
            , final com.google.android.material.textview.MaterialTextView subtitleText
            , final com.google.android.material.button.MaterialButton actionButton
            , final androidx.appcompat.widget.AppCompatImageView imageView
            , final androidx.appcompat.widget.LinearLayoutCompat layout
            , final androidx.recyclerview.widget.RecyclerView recyclerView
            , final androidx.core.widget.NestedScrollView scrollView
            , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM viewModel;
}
