/*
 * Lists pre-order delivery price tiers, one row per ShopPreOrderDeliveryPricesRange. Each row
 * shows the order-total range the tier covers and the delivery price for that range. Binding picks
 * a two-ended range text, an open-ended "from" text or blank for the range, then a free text, a
 * currency text or blank for the price.
 */
package shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.holder.LifecycleViewHolder;
import app.shop.schedule.ShopPreOrderDeliveryPricesRange;
import app.ui.adapter.BaseListAdapter;
import ua.com.wl.dlp.databinding.ItemShopPreOrderDeliveryPriceBinding;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import ua.com.wl.core.extensions.PrimitivesExtKt;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ShopPreOrderDeliveryAdapter.PreOrderDeliveryViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_shop_pre_order_delivery_price));
    }

    public final class PreOrderDeliveryViewHolder extends LifecycleViewHolder<ItemShopPreOrderDeliveryPriceBinding, ShopPreOrderDeliveryPricesRange> {
        public PreOrderDeliveryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onSafeBind(ShopPreOrderDeliveryPricesRange item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // hasBound first records whether totalPriceFrom is non-empty, then is reused to record
            // whether totalPriceUntil is non-empty.
            boolean hasBound = false;
            TextView pricesRangeTextView = binding.pricesRangeTextView;
            Intrinsics.checkNotNullExpressionValue(pricesRangeTextView, "binding.pricesRangeTextView");
            String priceFrom = item.totalPriceFrom;
            if (priceFrom != null && priceFrom.length() != 0) {
                hasBound = true;
            }
            // rangeText stays null when totalPriceFrom is null or empty, which blanks the view.
            // For example, from "100" with until "300" uses the two-value range string, while from
            // "300" with no until uses the "from" string.
            String rangeText = null;
            if (hasBound) {
                String priceUntil = item.totalPriceUntil;
                hasBound = priceUntil != null && priceUntil.length() != 0;
                if (hasBound) {
                    View itemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    rangeText = itemView.getContext().getString(R.string.shop_text_delivery_prices_range, new Object[]{item.totalPriceFrom, item.totalPriceUntil});
                } else {
                    View itemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    rangeText = itemView.getContext().getString(R.string.shop_text_delivery_price_from, new Object[]{item.totalPriceFrom});
                }
            }
            // setText is called even with null, so a recycled row never keeps the previous item's
            // range text.
            pricesRangeTextView.setText(rangeText);
            TextView deliveryPriceTextView = binding.deliveryPriceTextView;
            Intrinsics.checkNotNullExpressionValue(deliveryPriceTextView, "binding.deliveryPriceTextView");
            String deliveryPrice = item.deliveryPrice;
            boolean isFree = false;
            // A null or empty deliveryPrice leaves this null, which blanks the price view.
            String deliveryPriceText = null;
            if (deliveryPrice != null && deliveryPrice.length() != 0) {
                // A value that parses as zero is shown as free; as parseFloatSafe gives zero for it,
                // unparseable text also lands here.
                if (PrimitivesExtKt.parseFloatSafe(item.deliveryPrice) == 0.0f) {
                    isFree = true;
                }
                if (isFree) {
                    View itemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    deliveryPriceText = itemView.getContext().getString(R.string.shop_text_delivery_price_free);
                } else {
                    View itemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // A non-zero price such as "49" goes into the currency format as the original
                    // string, not as the parsed float.
                    deliveryPriceText = itemView.getContext().getString(R.string.format_string_currency, new Object[]{item.deliveryPrice});
                }
            }
            deliveryPriceTextView.setText(deliveryPriceText);
        }
    }
}
