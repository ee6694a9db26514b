/*
 * Shows ranks in a RecyclerView whose rows all come from the item_rank layout, held by
 * RankViewHolder. The holder is typed on ExtraInfoBinding and RankResponse.
 */
package ua.com.wl.presentation.screens.ranks2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.rank.RankResponse;
import app.ui.binding.ExtraInfoBinding;
import app.ui.adapter.BaseListAdapter;
import app.recycler.holder.LifecycleViewHolder;

public final class RanksAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so each row gets the same holder and layout.
        return new RankViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_rank));
    }

    public final class RankViewHolder extends LifecycleViewHolder<ExtraInfoBinding, RankResponse> {

        public RankViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
