/*
 * Abstract data-binding base for an order screen. It keeps the title, subtitle, status and total
 * texts, the items and details lists, a RatingView, the content layout, and the scroll view inside
 * a SwipeRefreshLayout. It also holds the OrderFragmentVM that subclasses bind to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public abstract class OrderBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public final MaterialTextView statusText;
    public final RecyclerView itemsList;
    public final RatingView ratingView;
    public final RecyclerView detailsList;
    public final MaterialTextView totalText;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * View model read by the subclass's bindings. It is a plain field, so assigning it directly
     * requests no rebind.
     */
    public OrderFragmentVM viewModel;

    /**
     * The constructor argument order differs from the field order, so subclasses must pass views
     * positionally as listed here. The TableLayout argument is accepted but not stored, so it
     * cannot be reached through this class.
     */
    public OrderBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView statusText, LinearLayoutCompat contentLayout, RecyclerView itemsList, RatingView ratingView, RecyclerView detailsList, NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, TableLayout tableLayout, MaterialTextView totalText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.ratingView = ratingView;
        this.detailsList = detailsList;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.totalText = totalText;
    }
}
