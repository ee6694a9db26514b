package d.g.a.a.b.a.more;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;
import com.ua.wl.lviv_croissants.model.entities.morescreen.MoreItemEntity;
import com.ua.wl.lviv_croissants.view.adapters.recyclerview.MoreAdapter$MoreItemViewHolder$onSafeBind$1;

import java.util.List;

import m.Unit;
import m.n.j_2;
import m.s.a.Function1;
import m.s.b.Intrinsics;

import app.ui.ext.AppExtKt;
import app.ui.adapter.BaseListAdapter;
import app.recycler.holder.LifecycleViewHolder;

/**
 * A fixed menu of five entries, submitted once from the constructor.
 */
public final class MoreAdapter extends BaseListAdapter {
  public Function1<? super MoreItemEntity, Unit> onItemClick;

  public MoreAdapter() {
    // Array order is the display order. Each entry takes a label string, a background and an icon
    // resource.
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
    List<MoreItemEntity> items = j_2.s(entities);
    BaseListAdapter.submitData2Default(this, items, false, 2, null);
  }

  @Override
  public RecyclerView.z s(ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");
    return new MoreItemViewHolder(AppExtKt.inflateChild(parent, R.layout.item_more));
  }

  public final class MoreItemViewHolder extends LifecycleViewHolder {
    @Override
    public void onSafeBind(Object data) {
      // The cast expects each submitted item to be a MoreItemEntity.
      MoreItemEntity item = (MoreItemEntity) data;
      Intrinsics.e(item, "item");
      // Clicks are handled in the holder's scope with a 0.5 second window. The window is converted
      // to milliseconds before being passed.
      AppExtKt.clicksDefault(itemView, AppExtKt.secondsToMillis(0.5), 0L, false, scope,
          new MoreAdapter$MoreItemViewHolder$onSafeBind$1(this, item, null), 6);
    }

    public MoreItemViewHolder(View view) {
      super(view);
      Intrinsics.e(view, "itemView");
    }
  }
}
