/*
 * Supplies the paging list of shops, where every row holder is created around one shared location
 * LiveData owned by the adapter. On bind, each holder passes itself into its data binding, so the
 * layout reads the shop and location from the holder. A click on the row calls onShopClick with
 * the shop from that bind.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ViewDataBinding
import app.ui.binding.ShopItemBinding
import app.data.db.model.shop.Shop
import app.ui.adapter.BasePagingAdapter
import app.recycler.holder.LifecycleViewHolder
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.android.inflate
import app.ui.ext.intSecondsToMillis
import app.diff.ShopDiffCallback
import com.ua.wl.lviv_croissants.R
import androidx.lifecycle.LifecycleObserver

/**
 * Rows are diffed by ShopDiffCallback, cast to an ItemCallback of Shop so it fits the base
 * adapter's type.
 */
class ShopsAdapter() : BasePagingAdapter<Shop, ShopsAdapter.ShopItemViewHolder>(@Suppress("UNCHECKED_CAST") (ShopDiffCallback.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<Shop>), null, null, 6) {

    /**
     * Clicks call this through a safe call, so while it is null a click does nothing.
     */
    var onShopClick: ((Shop) -> Unit)? = null

    /**
     * Every holder gets this same instance, so one new location value reaches all bound rows at
     * once.
     */
    val locationLiveData = MutableLiveData<Location>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopItemViewHolder {
        return ShopItemViewHolder(
            itemView = parent.inflate(R.layout.item_shop),
            liveLocation = locationLiveData
        )
    }

    inner class ShopItemViewHolder(
        itemView: View,
        val liveLocation: LiveData<Location>
    ) : LifecycleViewHolder<ViewDataBinding, Shop>(itemView), LifecycleObserver {

        override fun onSafeBind(item: Shop) {
            // Keeping the item in a local means the click lambda sends the shop from this bind,
            // not a later one.
            val shop = item
            (binding as ShopItemBinding).run {
                // binding variable 3 receives this holder
                setVariable(3, this@ShopItemViewHolder)
                // Runs the bindings now rather than on the next frame, so a recycled row does not
                // briefly show its old shop.
                executePendingBindings()
            }
            // The click listener runs in the holder's scope, with a one-second interval from
            // intSecondsToMillis.
            root.clicks(intSecondsToMillis(1), scope = scope) { onShopClick?.invoke(shop) }
        }
    }
}
