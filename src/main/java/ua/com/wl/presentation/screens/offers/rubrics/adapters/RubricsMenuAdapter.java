/*
 * Adapts rubric items to a list of menu rows using the id-then-equality diff callback. Every row
 * inflates the same menu_rubric_item layout. Each bound row registers a click handler on its root,
 * and that handler passes the adapter and the bound rubric to a helper.
 */
package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.offers.OffersRubricResponse;
import app.ui.adapter.BaseDiffListAdapter;
import app.recycler.holder.LifecycleViewHolder;


public final class RubricsMenuAdapter extends BaseDiffListAdapter {

    /**
     * Assigned by RubricsAdapterObserver after the adapter is built; it stays null until then.
     */
    public Function1<? super OffersRubricResponse, Unit> onItemClickListener;

    public RubricsMenuAdapter() {
        super(RubricMenuDiffCallbacks.diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is ignored, so every row uses the same holder class and layout.
        return new RubricMenuViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.menu_rubric_item));
    }

    public final class RubricMenuViewHolder extends LifecycleViewHolder {

        public RubricMenuViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onSafeBind(Object item) {
            OffersRubricResponse rubric = (OffersRubricResponse) item;
            Intrinsics.checkNotNullParameter(rubric, "item");
            // Clicks are registered with a 0.5 second interval, converted to milliseconds, and run
            // in the holder's scope. Each accepted click hands this adapter and the rubric bound
            // at that moment to the helper.
            ViewExtKt.clicks(root, AppExtKt.secondsToMillis(0.5), 0L, false, scope, (view, continuation) -> {
                RubricMenuViewHolderOnSafeBindKt.onSafeBind(RubricsMenuAdapter.this, rubric);
                return Unit.INSTANCE;
            });

        }

    }
}
