package app.screens.newsfeed

import android.view.View
import app.promotion2.OfferBase

class NewsFeedAdapter {

    inner class NewsItemViewHolder(private val itemView: View) {
        fun onSafeBind(item: OfferBase)  {
            // The click callback fires when the row is tapped, not when it is bound.
            itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * When null, a tap fires nothing.
     */
    var onItemClick: ((OfferBase) -> Unit)? = null

}
