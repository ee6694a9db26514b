package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import m.m_2;
import m.s.a.l_2;
import m.s.b.p_2;

import app.ui.ext.AppExtKt;
import app.offers.OffersRubricResponse;
import app.ui.adapter.BaseDiffListAdapter;
import app.recycler.holder.LifecycleViewHolder;

import ua.com.wl.presentation.screens.offers.rubrics.CroissantsRubricsAdapter$MenuRubricViewHolder$onSafeBind$1;

public final class RubricsMenuAdapter extends BaseDiffListAdapter {

    public l_2<? super OffersRubricResponse, m_2> onItemClickListener;

    public RubricsMenuAdapter() {
        // The diff callbacks decide which rows change when a new list is submitted.
        super(RubricMenuDiffCallbacks.diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        p_2.e(parent, "parent");

        return new RubricMenuViewHolder(AppExtKt.inflateChild(parent, R.layout.menu_rubric_item));
    }

    public final class RubricMenuViewHolder extends LifecycleViewHolder {

        public RubricMenuViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onSafeBind(Object item) {
            OffersRubricResponse rubric = (OffersRubricResponse) item;
            p_2.e(rubric, "item");
            // Clicks are throttled to one every half second and tied to the holder's scope, so
            // they stop with the holder's lifecycle.
            AppExtKt.clicks(root, AppExtKt.secondsToMillis(0.5), 0L, false, scope, new CroissantsRubricsAdapter$MenuRubricViewHolder$onSafeBind$1(this, rubric, null), 6);

        }

    }
}
