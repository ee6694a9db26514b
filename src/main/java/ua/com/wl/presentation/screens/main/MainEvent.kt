/*
 * Main-screen events: argument-free chain, city and shop requirements, and an unrated order
 * carrying an id that defaults to 0.
 */
package ua.com.wl.presentation.screens.main

import app.events.Event

sealed class MainEvent : Event {

    data object RequireChain : MainEvent()

    data object RequireCity : MainEvent()

    data object RequireShop : MainEvent()

    data class UnratedOrder(val orderId: Int = 0) : MainEvent()
}
