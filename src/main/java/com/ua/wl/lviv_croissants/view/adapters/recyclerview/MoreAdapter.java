/*
 * Shows a fixed "more" menu of five entries, each built from a string resource and two drawable
 * resources, and submits them once in the constructor. Every row inflates item_more into a
 * MoreItemViewHolder. On bind, the holder subscribes to clicks on its whole row and forwards the
 * bound entry to MoreItemClickKt.notifyItemClick. Click collection runs in the holder's own scope,
 * with a 0.5-second value passed through secondsToMillis.
 */
package com.ua.wl.lviv_croissants.view.adapters.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;
import com.ua.wl.lviv_croissants.model.entities.morescreen.MoreItemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.ui.adapter.BaseListAdapter;
import app.recycler.holder.LifecycleViewHolder;

public final class MoreAdapter extends BaseListAdapter {
  /**
   * Public field that starts null; nothing in this class assigns it.
   */
  public Function1<? super MoreItemEntity, Unit> onItemClick;

  public MoreAdapter() {
    // The array order is the order handed to the list adapter.
    MoreItemEntity[] entities = new MoreItemEntity[]{
        new MoreItemEntity(R.string.more_about, R.drawable.more_about_option_background,
            R.drawable.ic_more_about_option_icon),
        new MoreItemEntity(R.string.more_transactions, R.drawable.more_transaction_option_background,
            R.drawable.ic_more_transaction_option_icon),
        new MoreItemEntity(R.string.more_favourite, R.drawable.more_favourite_option_background,
            R.drawable.ic_more_favourite_option_icon),
        new MoreItemEntity(R.string.more_feedback, R.drawable.more_feedback_option_background,
            R.drawable.ic_more_feedback_option_icon),
        new MoreItemEntity(R.string.share, R.drawable.more_share_option_background, R.drawable.ic_share_gray)};
    List<MoreItemEntity> items = CollectionsKt.listOf(entities);
    // Data is submitted during construction, before any view holder exists.
    BaseListAdapter.submitData2Default(this, items, false, 2, null);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // viewType is ignored, so every row uses the same layout and holder type.
    return new MoreItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_more));
  }

  public final class MoreItemViewHolder extends LifecycleViewHolder {
    @Override
    public void onSafeBind(Object data) {
      // The cast runs before the null check, so data of another type fails here with
      // ClassCastException.
      MoreItemEntity item = (MoreItemEntity) data;
      Intrinsics.checkNotNullParameter(item, "item");
      // Each bind starts a click collection on the holder's scope; the lambda captures this
      // particular item and passes the continuation on to notifyItemClick.
      ViewExtKt.clicks(itemView, AppExtKt.secondsToMillis(0.5), 0L, false, scope,
          (view, continuation) -> MoreItemClickKt.notifyItemClick(MoreAdapter.this, item, continuation));
    }

    public MoreItemViewHolder(View view) {
      super(view);
      // The null check can only follow super(view), because the superclass call must come first.
      Intrinsics.checkNotNullParameter(view, "itemView");
    }
  }
}
