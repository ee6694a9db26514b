/*
 * A paged RecyclerView adapter that shows offers, and binds each offer's layout to its holder. It
 * builds two streams once per adapter, the current rank and the store of the current shop, and
 * hands them to every holder. On bind, a holder loads the thumbnail, wires the root click, and
 * merges rank and shop into checkedState, which is true when pre-ordering is allowed for that
 * offer. The host sets the click callbacks, and any that are unset are skipped.
 */
package ua.com.wl.presentation.screens.offers

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.coroutines.nullFlow
import app.data.db.model.shop.Shop
import app.diff.CoroutineDispatchers
import app.diff.OfferDiffCallback
import app.diff.loadImage
import app.domain.repository.ProfileRepository
import app.domain.repository.StoreRepository
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.rank2.Rank
import app.recycler.holder.LifecycleViewHolder
import app.ui.adapter.BasePagingAdapter
import app.ui.binding.OfferItemBinding
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.android.inflate
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.lifecycle.merge
import com.bumptech.glide.request.Request
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.wl.data.properties.Configurator
import android.widget.ImageView.ScaleType

class OffersAdapter(
    val configurator: Configurator,
    consumerInteractor: ProfileRepository,
    val shopsInteractor: StoreRepository
) : BasePagingAdapter<Offer, OffersAdapter.OfferItemViewHolder>(@Suppress("UNCHECKED_CAST") (OfferDiffCallback.INSTANCE as DiffUtil.ItemCallback<Offer>), null, null, 6) {

    /**
     * Each callback receives the bound offer and is skipped while null.
     */
    var onItemClick: ((Offer) -> Unit)? = null
    var onItemLongClick: ((Offer) -> Unit)? = null
    var onFavouriteClick: ((Offer) -> Unit)? = null
    var onPreOrderOfferAddClick: ((Offer) -> Unit)? = null
    var onPreOrderOfferRemoveClick: ((Offer) -> Unit)? = null

    val liveRank = consumerInteractor
        .observeCurrentRank()
        .asLiveData(CoroutineDispatchers.dispatcher)

    /**
     * Maps the current shop chain to a stream of that store. flatMapLatest drops the previous
     * store stream when the shop changes, and a null chain yields a null shop.
     */
    val liveShop = shopsInteractor
        .observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        .flatMapLatest { shopChain -> if (shopChain == null) nullFlow() else shopsInteractor.observeStore(shopChain.shopId) }
        .asLiveData(CoroutineDispatchers.dispatcher)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferItemViewHolder(parent.inflate(R.layout.item_offer), liveRank, liveShop)

    inner class OfferItemViewHolder(itemView: View, val liveRank: LiveData<Rank>, val liveShop: LiveData<Shop?>) : LifecycleViewHolder<ViewDataBinding, Offer>(itemView), LifecycleOwner {

        // The lifecycle comes from lifecycleOwner, so observers added during bind follow that
        // owner.
        override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle
        val configurator: Configurator get() = this@OffersAdapter.configurator

        var imageRequest: Request? = null
        // Written by the merged rank and shop observer in onSafeBind.
        val checkedState = MutableLiveData<Boolean>()

        override fun onSafeBind(item: Offer) {
            with(binding as OfferItemBinding) {
                // Hands this holder to the layout and flushes the binding at once, so views show
                // the new item before the image load starts.
                setVariable(3, this@OfferItemViewHolder)
                executePendingBindings()
            }
            // The request is kept so unbind can clear it when the holder is released.
            imageRequest = loadImage((binding as OfferItemBinding).imageView, item.thumbImageUrl, R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ScaleType.CENTER_CROP)

            // Taps on the root call onItemClick with this bound item, and the listener gets a
            // one-second interval and the holder's scope.
            root.clicks(intSecondsToMillis(1), scope = scope) {
                onItemClick?.invoke(item)
            }

            // with a loaded rank, pre-ordering also needs the rank's permission
            if (this@OffersAdapter.liveRank.value != null) {
                // The branch is chosen once, from the rank value at bind time. For example, if the
                // rank is null when the item binds, later rank updates never add the rank check
                // for this item until it is bound again.
                merge(liveRank, liveShop) { rank, shop ->
                    rank?.permissions?.isPreOrderAllowed == true
                            && shop != null
                            && shop.permissions?.isPreOrderAllowed == true
                            && item.permissions?.isPreOrderAllowed == true
                }.observe(lifecycleOwner, Observer { checkedState.value = it })
            } else {
                // This branch ignores the rank, so a non-null shop and an offer that both allow
                // pre-order give true.
                merge(liveRank, liveShop) { _, shop ->
                    shop != null
                            && shop.permissions?.isPreOrderAllowed == true
                            && item.permissions?.isPreOrderAllowed == true
                }.observe(lifecycleOwner, Observer { checkedState.value = it })
            }
        }

        /**
         * Called by the item layout's favourite button.
         */
        fun handleFavouriteButton(item: Offer?) {
            // A null item or an unset callback does nothing.
            item?.let { onFavouriteClick?.invoke(it) }
        }

        override fun unbind() {
            // Clears the image request before the base unbind runs.
            imageRequest?.clear()
            super.unbind()
        }
    }
}
