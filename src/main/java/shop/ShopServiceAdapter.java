package shop;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.db.model.embedded.shop.ShopIcon;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding.ItemBinding;
import app.ui.ext.AppExtKt;

import com.ua.wl.lviv_croissants.R;

import m.s.b.Intrinsics;

/**
 * Service icon list; creates item views only, with no per-item binding in this holder.
 */
public final class ShopServiceAdapter extends BaseListAdapter {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");
    // Every view type inflates the same service item layout.
    return new ServiceViewHolder(AppExtKt.inflateChild(parent, R.layout.item_shop_service));
  }

  public final class ServiceViewHolder extends LifecycleViewHolder<ItemBinding, ShopIcon> {
    public ServiceViewHolder(View view) {
      super(view);
      Intrinsics.e(view, "itemView");
    }

  }
}
