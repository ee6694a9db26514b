/*
 * Builds the list of FAQ entries for a RecyclerView. onCreateViewHolder inflates R.layout.item_faq
 * into a FaqItemViewHolder. On bind, each holder makes its root view clickable through a throttled
 * click stream that runs in the holder's own scope.
 */
package app.faq.presentation;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.faq.FaqItemViewHolderExtKt;

public final class FaqAdapter extends BaseListAdapter {

    /**
     * There is only one row kind, so DEFAULT_VIEW_TYPE is 0 and every row uses this holder.
     */
    public final class FaqItemViewHolder extends LifecycleViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        @Override
        public void onSafeBind(Object o) {
            // The bound object must be a FaqItem. Any other type fails the cast, and null fails
            // the following parameter check.
            FaqItem item = (FaqItem) o;
            Intrinsics.checkNotNullParameter(item, "item");
            // The click handler ignores the view it receives. It hands the holder itself to
            // FaqItemViewHolderExtKt.onSafeBind.
            Function2<View, Continuation<? super Unit>, Object> onClick = (view, continuation) -> {
                FaqItemViewHolderExtKt.onSafeBind(this);
                return Unit.INSTANCE;
            };
            // secondsToMillis(0.5) gives a 500 ms window for the click stream. Collection is tied
            // to this.scope, so clicks stop being handled when that scope ends.
            ViewExtKt.clicks(this.root, AppExtKt.secondsToMillis(0.5d), 0L, false, this.scope, onClick);
        }

        public FaqItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The viewType argument is not read, because every row is inflated from the same layout.
        return new FaqItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_faq));
    }
}
