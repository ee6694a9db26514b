/*
 * Supplies rows for the shop's available services, which ShopStateObserver submits to it. It
 * inflates item_shop_service for every view type, and each row's holder is typed for ShopIcon
 * items. The holder only passes its view up to LifecycleViewHolder.
 */
package shop;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.db.model.embedded.shop.ShopIcon;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding.ItemBinding;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShopServiceAdapter extends BaseListAdapter {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new ServiceViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_shop_service));
  }

  public final class ServiceViewHolder extends LifecycleViewHolder<ItemBinding, ShopIcon> {
    public ServiceViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "itemView");
    }

  }
}
