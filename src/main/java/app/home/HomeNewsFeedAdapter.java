/*
 * Pages OfferBase news items into a RecyclerView using one home news-feed layout for every row.
 * Each row's holder attaches a click handler to its root view. The handler calls
 * onSafeBindNewsItem with this adapter and the item bound to that holder.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.diff.SlotItemDiff;
import app.promotion2.OfferBase;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BasePagingAdapter;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import ua.com.wl.presentation.screens.home.OnSafeBindNewsItemKt;

public final class HomeNewsFeedAdapter extends BasePagingAdapter {
    public Function1<? super OfferBase, Unit> onNewsClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row is inflated from the same layout.
        return new HomeNewsFeedAdapter.NewsItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_news_feed_home));
    }

    public HomeNewsFeedAdapter() {
        // 6: default-argument mask, both dispatchers take their defaults
        super(SlotItemDiff.INSTANCE, null, null, 6);
    }

    public final class NewsItemViewHolder extends LifecycleViewHolder {
        @Override
        public void onSafeBind(Object o) {
            OfferBase item = (OfferBase) o;
            // The first argument is one second passed through intSecondsToMillis. The holder's
            // scope is passed along, and the handler captures the item from this bind call.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope,
                    (view, continuation) -> OnSafeBindNewsItemKt.onSafeBindNewsItem(HomeNewsFeedAdapter.this, item, continuation));
        }

        public NewsItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void unbind() {
            super.unbind();
        }
    }
}
