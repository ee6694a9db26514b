/*
 * Shows a shop's pre-order delivery price tiers in a RecyclerView. Each item gets one row from a
 * single layout. The holder turns a ShopPreOrderDeliveryPricesRange into two strings: the
 * order-total range, rounded to whole currency units, and the delivery charge for that range or a
 * free-delivery label.
 */
package ua.com.wl.presentation.screens.shop

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.inflate
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.db.entities.shop.extensions.ShopPreOrderDeliveryPricesRange
import ua.com.wl.dlp.databinding.ItemShopPreOrderDeliveryPriceBinding
import ua.com.wl.presentation.views.adapters.RecyclerViewAdapter
import ua.com.wl.presentation.views.holders.LifecycleBindingViewHolder

class ShopPreOrderDeliveryPricesAdapter :
    RecyclerViewAdapter<ShopPreOrderDeliveryPricesRange, ShopPreOrderDeliveryPricesAdapter.PreOrderDeliveryPriceItemViewHolder>() {

    /**
     * viewType is ignored because every row is inflated from the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PreOrderDeliveryPriceItemViewHolder(
        parent.inflate(R.layout.item_shop_pre_order_delivery_price)
    )

    inner class PreOrderDeliveryPriceItemViewHolder(view: View) :
        LifecycleBindingViewHolder<ItemShopPreOrderDeliveryPriceBinding, ShopPreOrderDeliveryPricesRange>(
            view
        ) {

        // The untyped item is cast, so binding any other type throws ClassCastException. Both text
        // views are assigned on every call, even when the value is null, so a recycled row never
        // keeps text from an earlier item.
        override fun onItemBound(item: Any) {
            item as ShopPreOrderDeliveryPricesRange
            binding.apply {
                val priceFrom = item.totalPriceFrom
                val priceUntil = item.totalPriceUntil

                //total price range
                deliveryPriceTextView.text = if (!priceFrom.isNullOrEmpty()) {
                    if (!priceUntil.isNullOrEmpty()) {
                        itemView.context.getString(
                            R.string.DELIVERY_PRICE_FROM_TO,
                            itemView.context.getString(
                                R.string.currency_symbols,
                                "%.0f".format(priceFrom.parseFloatSafe())
                            ),
                            itemView.context.getString(
                                R.string.currency_symbols,
                                "%.0f".format(priceUntil.parseFloatSafe())
                            )
                        )
                    } else {
                        itemView.context.getString(
                            R.string.DELIVERY_PRICE_FROM,
                            itemView.context.getString(
                                R.string.currency_symbols,
                                "%.0f".format(priceFrom.parseFloatSafe())
                            )
                        )
                    }
                } else {
                    null
                }

                //delivery price for the range
                val deliveryPrice = item.deliveryPrice
                pricesRangeTextView.text = if (!deliveryPrice.isNullOrEmpty()) {
                    // A value that parses to zero, such as "0.00", shows the free-delivery label.
                    // Any other value is inserted as the raw string, without the rounding used for
                    // the range.
                    if (deliveryPrice.parseFloatSafe() != 0f) {
                        itemView.context.getString(R.string.currency_symbols, deliveryPrice)
                    } else {
                        itemView.context.getString(R.string.FREE_DELIVERY)
                    }
                } else {
                    null
                }
            }
        }
    }
}
