package ua.com.wl.presentation.screens.establishments.shops

import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShopItemBinding
import app.data.db.model.shop.Shop
import app.ui.adapter.BasePagingAdapter
import app.recycler.holder.LifecycleViewHolder
import app.client.core.ui.ext.clicks
import app.client.core.ui.ext.inflateChild
import app.client.core.ui.ext.intSecondsToMillis
import app.diff.ShopDiffCallback
import com.ua.wl.lviv_croissants.R
import j.r.n_2

class ShopsAdapter() : BasePagingAdapter<Shop>(diffCallback = ShopDiffCallback) {

    var onShopClick: ((Shop) -> Unit)? = null

    val locationLiveData = MutableLiveData<Location>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ShopItemViewHolder(
            itemView = parent.inflateChild(R.layout.item_shop),
            liveLocation = locationLiveData
        )
    }

    inner class ShopItemViewHolder(
        itemView: View,
        val liveLocation: LiveData<Location>
    ) : LifecycleViewHolder(itemView), n_2 {

        override fun onSafeBind(item: Any) {
            // The cast throws if the adapter is ever handed an item that is not a Shop.
            val shop=item as Shop
            (binding as ShopItemBinding).run {
                // binding variable 3 receives this holder
                setVariable(3, this@ShopItemViewHolder)
                // Bindings are flushed now, so recycled rows never briefly show the previous shop.
                executePendingBindings()
            }
            // Clicks closer together than one second are dropped, and the listener ends with
            // holderScope. The handler is read at click time, so it can be set after binding.
            root.clicks(intSecondsToMillis(1), scope = holderScope) { onShopClick?.invoke(shop) }
        }
    }
}
