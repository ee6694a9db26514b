package app.screens.newsfeed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.promotion2.OfferBase

class NewsFeedAdapter {

    inner class NewsItemViewHolder( ) {
        fun onSafeBind(item: OfferBase)  {
            // The click callback is posted to the main thread and is never cancelled with the
            // view.
            GlobalScope.launch(Dispatchers.Main) {
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * When null, binding fires nothing.
     */
    var onItemClick: ((OfferBase) -> Unit)? = null

}
