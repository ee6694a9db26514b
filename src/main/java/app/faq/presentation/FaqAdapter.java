package app.faq.presentation;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.ext.AppExtKt;

import com.ua.wl.lviv_croissants.R;

import m.s.b.p_2;

import ua.com.wl.presentation.screens.faq.FaqAdapter$FaqItemViewHolder$onSafeBind$1;

/**
 * List adapter for FAQ entries; every view type inflates the same item_faq layout.
 */
public final class FaqAdapter extends BaseListAdapter {

    /**
     * Holder that binds one FaqItem; the click handler is tied to the holder's scope.
     */
    public final class FaqItemViewHolder extends LifecycleViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        @Override
        public void onSafeBind(Object o) {
            FaqItem item = (FaqItem) o;
            p_2.e(item, "item");
            FaqAdapter$FaqItemViewHolder$onSafeBind$1 onClick = new FaqAdapter$FaqItemViewHolder$onSafeBind$1(this, null);
            // Clicks on the root are throttled to one per half second (0.5 s gives 500 ms).
            AppExtKt.clicks$default(this.root, AppExtKt.secondsToMillis(0.5d), 0L, false, this.scope, onClick, 6);
        }

        public FaqItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        p_2.e(parent, "parent");
        return new FaqItemViewHolder(AppExtKt.inflateChild(parent, R.layout.item_faq));
    }
}
