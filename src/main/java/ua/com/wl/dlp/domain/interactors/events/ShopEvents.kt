/*
 * Shop selection events; unlike the other event types here, they implement Event.
 */
package ua.com.wl.dlp.domain.interactors.events

import app.events.Event

sealed class ShopEvents : Event {
	data class CurrentShopEvent(val shopId: Long) : ShopEvents()
	data object NoCurrentShopEvent : ShopEvents()
}
