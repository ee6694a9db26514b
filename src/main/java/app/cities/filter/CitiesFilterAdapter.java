/*
 * Paging list adapter for city filter entries. It inflates item_city for each row and sends a
 * throttled tap on a row, with that row's item, to a click helper. Row updates are compared with
 * SpecialistItemDiff, and onCityClick holds a callback that takes the tapped filter.
 */
package app.cities.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.diff.SpecialistItemDiff;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BasePagingAdapter;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterAdapterExtKt;

public final class CitiesFilterAdapter extends BasePagingAdapter<CitiesFilter, CitiesFilterAdapter.CityItemViewHolder> {
    /**
     * Callback that receives the tapped city filter.
     */
    public Function1<? super CitiesFilter, Unit> onCityClick;

    @Override
    public CityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CitiesFilterAdapter.CityItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_city));
    }

    public CitiesFilterAdapter() {
        // Rows are compared with SpecialistItemDiff when the paged list changes.
        super(SpecialistItemDiff.INSTANCE, null, null, 6);
    }

    public final class CityItemViewHolder extends LifecycleViewHolder<ViewDataBinding, CitiesFilter> {
        @Override
        public void onSafeBind(CitiesFilter item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Clicks on the row root are throttled over a one-second window and collected in the
            // holder's scope, so the listener lasts as long as that scope. Each click that gets
            // through passes on the item given to this bind call.
            ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope, (view, continuation) -> {
                CitiesFilterAdapterExtKt.notifyCityClick(CitiesFilterAdapter.this, item);
                return Unit.INSTANCE;
            });
        }

        public CityItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
