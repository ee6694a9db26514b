/*
 * Declares the views of a rubric offers screen, a header image and a pull-to-refresh list, along
 * with bindable view model and fragment variables that a generated subclass reads when binding.
 * The constructor stores the image, list and refresh views, while ViewDataBinding handles the root
 * and the count of observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public abstract class RubricOffersFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Both variables start null; this class declares them but never reads them.
     */
    @Nullable
    @Bindable
    public RubricOffersFragmentVM viewModel;
    @Nullable
    @Bindable
    public RubricOffersFragment fragment;

    public RubricOffersFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayoutCompat header, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
