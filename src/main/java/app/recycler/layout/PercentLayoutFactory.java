package app.recycler.layout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import m.s.b.p_2;

import ua.com.wl.presentation.views.helpers.recycler_view.managers.PercentLinearLayoutManager;

public final class PercentLayoutFactory implements LayoutFactory {
    public final double percent;

    /**
     * The percent is kept as given, with no range check.
     */
    public PercentLayoutFactory(double d) {
        this.percent = d;
    }

    @Override
    public RecyclerView.l_2 createLayoutManager(RecyclerView recyclerView) {
        // The list is required because its context sizes the manager.
        p_2.e(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        p_2.d(context, "recyclerView.context");
        // The list is horizontal (orientation 0) and not reversed; the stored percent is passed on
        // unchanged.
        return new PercentLinearLayoutManager(context, 0, false, this.percent);
    }
}
