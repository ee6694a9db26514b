package ua.com.wl.presentation.screens.home

import app.home.HomeNewsFeedAdapter
import app.promotion2.OfferBase

/**
 * Passes the bound news item to the adapter's click listener, if one is set.
 */
internal suspend fun HomeNewsFeedAdapter.onSafeBindNewsItem(item: OfferBase) {
    // Nothing happens when onNewsClick is null.
    onNewsClick?.invoke(item)
}
