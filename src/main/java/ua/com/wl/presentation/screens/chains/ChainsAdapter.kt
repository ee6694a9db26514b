/*
 * Shows paged Chain items as cards, diffed by ChainItemDiff, and reports taps through two optional
 * callbacks that the screen sets. Each bound holder loads the chain's thumbnail, with a no-image
 * drawable as fallback. It then wires the whole card to onItemClick and the action button to
 * onInfoClick.
 */
package ua.com.wl.presentation.screens.chains

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.data.db.model.shop.Chain
import app.diff.ChainItemDiff
import app.diff.loadImage
import app.recycler.holder.LifecycleViewHolder
import app.ui.adapter.BasePagingAdapter
import app.ui.binding.CardItemBinding
import app.ui.ext.intSecondsToMillis
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.inflate
import ua.com.wl.core.extensions.widgets.clicks

/**
 * Paged chains of the current city; a card opens the chain, its info button selects it.
 */
class ChainsAdapter : BasePagingAdapter<Chain, ChainsAdapter.ChainItemViewHolder>(@Suppress("UNCHECKED_CAST") (ChainItemDiff.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<Chain>), null, null, 6) {

    /**
     * A null callback makes the tap do nothing. Both callbacks are read at tap time, so setting
     * them after items are bound still works.
     */
    var onItemClick: ((Chain) -> Unit)? = null
    var onInfoClick: ((Chain) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChainItemViewHolder =
        ChainItemViewHolder(parent.inflate(R.layout.item_chain))

    inner class ChainItemViewHolder(itemView: View) : LifecycleViewHolder<ViewDataBinding, Chain>(itemView) {

        override fun onSafeBind(item: Chain) {
            // The holder's binding is cast to CardItemBinding, so item_chain must inflate to that
            // binding type.
            val cardBinding = binding as CardItemBinding
            loadImage(cardBinding.imageView, item.thumbImageUrl, R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ImageView.ScaleType.CENTER_CROP)
            // Both handlers get one second converted to milliseconds and the holder's scope. The
            // item is captured at each bind, so a recycled holder reports the chain it currently
            // shows.
            root.clicks(intSecondsToMillis(1), scope = scope) { onItemClick?.invoke(item) }
            cardBinding.actionButton.clicks(intSecondsToMillis(1), scope = scope) { onInfoClick?.invoke(item) }
        }
    }
}
