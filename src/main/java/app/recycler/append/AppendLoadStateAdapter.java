package app.recycler.append;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingBinding;
import app.ui.ext.AppExtKt;

import com.ua.wl.lviv_croissants.R;

import j.l.f;
import j.w.q_2;
import j.w.r_2;

import m.s.b.p_2;

/**
 * Footer adapter that shows one loading row for the append state of a paged list.
 */
public final class AppendLoadStateAdapter extends r_2 {
    public final class LoadStateViewHolder extends RecyclerView.z {
        public LoadingBinding binding;

        public LoadStateViewHolder(View view) {
            super(view);
            p_2.e(view, "itemView");
            // The row layout must be a data-binding layout, or the non-null check below fails.
            ViewDataBinding dataBinding = f.a(view);
            p_2.c(dataBinding);
            this.binding = (LoadingBinding) dataBinding;
        }
    }

    // Shows the progress bar only while the next page is loading.
    @Override
    public void B(RecyclerView.z holder, q_2 loadState) {
        LoadStateViewHolder loadStateViewHolder = (LoadStateViewHolder) holder;
        p_2.e(loadStateViewHolder, "holder");
        p_2.e(loadState, "loadState");
        p_2.e(loadState, "loadState");
        View view = loadStateViewHolder.binding.progressBar;
        p_2.d(view, "binding.progressBar");
        // 0 is VISIBLE and 8 is GONE, so every state other than loading hides the bar.
        int i2 = 0;
        if (!(loadState instanceof q_2.b)) {
            i2 = 8;
        }
        view.setVisibility(i2);
    }

    @Override
    public RecyclerView.z C(ViewGroup parent, q_2 loadState) {
        p_2.e(parent, "parent");
        p_2.e(loadState, "loadState");
        // Each footer row is inflated from item_append and attached to the parent's context.
        return new LoadStateViewHolder(AppExtKt.inflateChild(parent, R.layout.item_append));
    }
}
