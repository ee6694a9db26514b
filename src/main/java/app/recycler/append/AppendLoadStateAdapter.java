/*
 * Footer adapter for a paged list that shows a progress row while the next page loads.
 * LoadStateAdapter decides when the footer row exists and calls onCreateViewHolder and
 * onBindViewHolder with the current append state. This class only inflates the row and toggles its
 * progress bar.
 */
package app.recycler.append;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingBinding;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import com.ua.wl.lviv_croissants.R;

import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AppendLoadStateAdapter extends LoadStateAdapter {
    /**
     * Attaches the already inflated row to its data-binding class. A layout without data binding
     * makes bind return null and the check throws, so item_append must be a binding layout.
     */
    public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public LoadingBinding binding;

        public LoadStateViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(dataBinding);
            this.binding = (LoadingBinding) dataBinding;
        }
    }

    // Shows the progress bar only while the next page is loading.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        LoadStateViewHolder loadStateViewHolder = (LoadStateViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadStateViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        View view = loadStateViewHolder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        int visibility = View.VISIBLE;
        // NotLoading and Error both hide the bar, so a footer shown for an error has no progress
        // bar.
        if (!(loadState instanceof LoadState.Loading)) {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The row is inflated from item_append into parent, and the holder binds it at once in its
        // constructor.
        return new LoadStateViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_append));
    }
}
